package com.norlavik.poker21;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int add_1=0x7f020000;
        public static final int add_2=0x7f020001;
        public static final int add_num=0x7f020002;
        public static final int beimian=0x7f020003;
        public static final int boy=0x7f020004;
        public static final int btn_bg=0x7f020005;
        public static final int btn_bg_pressed=0x7f020006;
        public static final int btn_style=0x7f020007;
        public static final int btnback=0x7f020008;
        public static final int btnback_pressed=0x7f020009;
        public static final int btnblue=0x7f02000a;
        public static final int btnblue_pressed=0x7f02000b;
        public static final int btnmagenta=0x7f02000c;
        public static final int btnmagenta_press=0x7f02000d;
        public static final int btnred=0x7f02000e;
        public static final int btnred_pressed=0x7f02000f;
        public static final int caohua_1=0x7f020010;
        public static final int caohua_10=0x7f020011;
        public static final int caohua_11=0x7f020012;
        public static final int caohua_12=0x7f020013;
        public static final int caohua_13=0x7f020014;
        public static final int caohua_2=0x7f020015;
        public static final int caohua_3=0x7f020016;
        public static final int caohua_4=0x7f020017;
        public static final int caohua_5=0x7f020018;
        public static final int caohua_6=0x7f020019;
        public static final int caohua_7=0x7f02001a;
        public static final int caohua_8=0x7f02001b;
        public static final int caohua_9=0x7f02001c;
        public static final int check_1=0x7f02001d;
        public static final int check_2=0x7f02001e;
        public static final int continue_1=0x7f02001f;
        public static final int continue_2=0x7f020020;
        public static final int fangkuai_1=0x7f020021;
        public static final int fangkuai_10=0x7f020022;
        public static final int fangkuai_11=0x7f020023;
        public static final int fangkuai_12=0x7f020024;
        public static final int fangkuai_13=0x7f020025;
        public static final int fangkuai_2=0x7f020026;
        public static final int fangkuai_3=0x7f020027;
        public static final int fangkuai_4=0x7f020028;
        public static final int fangkuai_5=0x7f020029;
        public static final int fangkuai_6=0x7f02002a;
        public static final int fangkuai_7=0x7f02002b;
        public static final int fangkuai_8=0x7f02002c;
        public static final int fangkuai_9=0x7f02002d;
        public static final int game_bg=0x7f02002e;
        public static final int girl=0x7f02002f;
        public static final int heitao_1=0x7f020030;
        public static final int heitao_10=0x7f020031;
        public static final int heitao_11=0x7f020032;
        public static final int heitao_12=0x7f020033;
        public static final int heitao_13=0x7f020034;
        public static final int heitao_2=0x7f020035;
        public static final int heitao_3=0x7f020036;
        public static final int heitao_4=0x7f020037;
        public static final int heitao_5=0x7f020038;
        public static final int heitao_6=0x7f020039;
        public static final int heitao_7=0x7f02003a;
        public static final int heitao_8=0x7f02003b;
        public static final int heitao_9=0x7f02003c;
        public static final int help=0x7f02003d;
        public static final int help_bg=0x7f02003e;
        public static final int helpo=0x7f02003f;
        public static final int hongtai_1=0x7f020040;
        public static final int hongtai_10=0x7f020041;
        public static final int hongtai_11=0x7f020042;
        public static final int hongtai_12=0x7f020043;
        public static final int hongtai_13=0x7f020044;
        public static final int hongtai_2=0x7f020045;
        public static final int hongtai_3=0x7f020046;
        public static final int hongtai_4=0x7f020047;
        public static final int hongtai_5=0x7f020048;
        public static final int hongtai_6=0x7f020049;
        public static final int hongtai_7=0x7f02004a;
        public static final int hongtai_8=0x7f02004b;
        public static final int hongtai_9=0x7f02004c;
        public static final int ic_launcher=0x7f02004d;
        public static final int icon=0x7f02004e;
        public static final int lose=0x7f02004f;
        public static final int menu_bg=0x7f020050;
        public static final int more=0x7f020051;
        public static final int num=0x7f020052;
        public static final int p_1=0x7f020053;
        public static final int p_10=0x7f020054;
        public static final int p_11=0x7f020055;
        public static final int p_12=0x7f020056;
        public static final int p_13=0x7f020057;
        public static final int p_14=0x7f020058;
        public static final int p_15=0x7f020059;
        public static final int p_16=0x7f02005a;
        public static final int p_17=0x7f02005b;
        public static final int p_18=0x7f02005c;
        public static final int p_19=0x7f02005d;
        public static final int p_2=0x7f02005e;
        public static final int p_20=0x7f02005f;
        public static final int p_21=0x7f020060;
        public static final int p_22=0x7f020061;
        public static final int p_23=0x7f020062;
        public static final int p_24=0x7f020063;
        public static final int p_25=0x7f020064;
        public static final int p_26=0x7f020065;
        public static final int p_27=0x7f020066;
        public static final int p_28=0x7f020067;
        public static final int p_29=0x7f020068;
        public static final int p_3=0x7f020069;
        public static final int p_30=0x7f02006a;
        public static final int p_31=0x7f02006b;
        public static final int p_4=0x7f02006c;
        public static final int p_5=0x7f02006d;
        public static final int p_6=0x7f02006e;
        public static final int p_7=0x7f02006f;
        public static final int p_8=0x7f020070;
        public static final int p_9=0x7f020071;
        public static final int play=0x7f020072;
        public static final int start_1=0x7f020073;
        public static final int start_2=0x7f020074;
        public static final int wang_1=0x7f020075;
        public static final int wang_2=0x7f020076;
        public static final int win=0x7f020077;
        public static final int yida=0x7f020078;
    }
    public static final class id {
        public static final int next=0x7f070002;
        public static final int picture=0x7f070000;
        public static final int previous=0x7f070001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int bonus=0x7f040000;
        public static final int click=0x7f040001;
        public static final int over=0x7f040002;
        public static final int win=0x7f040003;
        public static final int zhuapai=0x7f040004;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
