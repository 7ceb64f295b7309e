package com.renroto.puchiwidget_battery_m0001;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int white=0x7f050001;
    }
    public static final class drawable {
        public static final int b1_10=0x7f020000;
        public static final int b1_100=0x7f020001;
        public static final int b1_20=0x7f020002;
        public static final int b1_30=0x7f020003;
        public static final int b1_40=0x7f020004;
        public static final int b1_50=0x7f020005;
        public static final int b1_60=0x7f020006;
        public static final int b1_70=0x7f020007;
        public static final int b1_80=0x7f020008;
        public static final int b1_90=0x7f020009;
        public static final int b2_10=0x7f02000a;
        public static final int b2_100=0x7f02000b;
        public static final int b2_20=0x7f02000c;
        public static final int b2_30=0x7f02000d;
        public static final int b2_40=0x7f02000e;
        public static final int b2_50=0x7f02000f;
        public static final int b2_60=0x7f020010;
        public static final int b2_70=0x7f020011;
        public static final int b2_80=0x7f020012;
        public static final int b2_90=0x7f020013;
        public static final int b3_10=0x7f020014;
        public static final int b3_100=0x7f020015;
        public static final int b3_20=0x7f020016;
        public static final int b3_30=0x7f020017;
        public static final int b3_40=0x7f020018;
        public static final int b3_50=0x7f020019;
        public static final int b3_60=0x7f02001a;
        public static final int b3_70=0x7f02001b;
        public static final int b3_80=0x7f02001c;
        public static final int b3_90=0x7f02001d;
        public static final int b4_10=0x7f02001e;
        public static final int b4_100=0x7f02001f;
        public static final int b4_20=0x7f020020;
        public static final int b4_30=0x7f020021;
        public static final int b4_40=0x7f020022;
        public static final int b4_50=0x7f020023;
        public static final int b4_60=0x7f020024;
        public static final int b4_70=0x7f020025;
        public static final int b4_80=0x7f020026;
        public static final int b4_90=0x7f020027;
        public static final int back_batt_m1=0x7f020028;
        public static final int batt_m1=0x7f020029;
        public static final int batt_m2=0x7f02002a;
        public static final int batt_m3=0x7f02002b;
        public static final int batt_m4=0x7f02002c;
        public static final int dummy=0x7f02002d;
        public static final int graybox=0x7f02002e;
        public static final int icon=0x7f02002f;
        public static final int num1_0=0x7f020030;
        public static final int num1_1=0x7f020031;
        public static final int num1_100=0x7f020032;
        public static final int num1_2=0x7f020033;
        public static final int num1_3=0x7f020034;
        public static final int num1_4=0x7f020035;
        public static final int num1_5=0x7f020036;
        public static final int num1_6=0x7f020037;
        public static final int num1_7=0x7f020038;
        public static final int num1_8=0x7f020039;
        public static final int num1_9=0x7f02003a;
        public static final int num2_0=0x7f02003b;
        public static final int num2_1=0x7f02003c;
        public static final int num2_100=0x7f02003d;
        public static final int num2_2=0x7f02003e;
        public static final int num2_3=0x7f02003f;
        public static final int num2_4=0x7f020040;
        public static final int num2_5=0x7f020041;
        public static final int num2_6=0x7f020042;
        public static final int num2_7=0x7f020043;
        public static final int num2_8=0x7f020044;
        public static final int num2_9=0x7f020045;
        public static final int num3_0=0x7f020046;
        public static final int num3_1=0x7f020047;
        public static final int num3_100=0x7f020048;
        public static final int num3_2=0x7f020049;
        public static final int num3_3=0x7f02004a;
        public static final int num3_4=0x7f02004b;
        public static final int num3_5=0x7f02004c;
        public static final int num3_6=0x7f02004d;
        public static final int num3_7=0x7f02004e;
        public static final int num3_8=0x7f02004f;
        public static final int num3_9=0x7f020050;
        public static final int num4_0=0x7f020051;
        public static final int num4_1=0x7f020052;
        public static final int num4_100=0x7f020053;
        public static final int num4_2=0x7f020054;
        public static final int num4_3=0x7f020055;
        public static final int num4_4=0x7f020056;
        public static final int num4_5=0x7f020057;
        public static final int num4_6=0x7f020058;
        public static final int num4_7=0x7f020059;
        public static final int num4_8=0x7f02005a;
        public static final int num4_9=0x7f02005b;
        public static final int orangebox=0x7f02005c;
        public static final int space0=0x7f02005d;
        public static final int space1=0x7f02005e;
        public static final int space2=0x7f02005f;
        public static final int space3=0x7f020060;
        public static final int space4=0x7f020061;
        public static final int space5=0x7f020062;
        public static final int space6=0x7f020063;
        public static final int space7=0x7f020064;
    }
    public static final class id {
        public static final int FrameLayout01=0x7f060009;
        public static final int battery=0x7f06000a;
        public static final int btn2=0x7f060008;
        public static final int charactor=0x7f06000b;
        public static final int num1=0x7f06000d;
        public static final int num2=0x7f06000e;
        public static final int num_space=0x7f06000c;
        public static final int size_1=0x7f060001;
        public static final int size_1b=0x7f060000;
        public static final int size_2=0x7f060003;
        public static final int size_2b=0x7f060002;
        public static final int size_3=0x7f060005;
        public static final int size_3b=0x7f060004;
        public static final int size_4=0x7f060007;
        public static final int size_4b=0x7f060006;
    }
    public static final class layout {
        public static final int background=0x7f030000;
        public static final int main=0x7f030001;
        public static final int widget_graphic=0x7f030002;
        public static final int widget_layout=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int app_name2=0x7f040001;
        public static final int back=0x7f04000a;
        public static final int close=0x7f040008;
        public static final int manual=0x7f040009;
        public static final int txt0=0x7f04000d;
        public static final int txt1=0x7f040003;
        public static final int txt10=0x7f040002;
        public static final int txt2=0x7f040004;
        public static final int txt3=0x7f040005;
        public static final int txt4=0x7f040006;
        public static final int txt4a=0x7f040007;
        public static final int txt6=0x7f04000c;
        public static final int txt_size=0x7f04000b;
    }
}
