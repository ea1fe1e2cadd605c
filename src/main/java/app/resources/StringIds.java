package app.resources;

/**
 * Names are the hex form of their values under the 0x7f0b prefix. Example: res7f0b001c is
 * 2131427328 + 0x1c = 2131427356.
 */
public abstract class StringIds {

    /**
     * The fields are non-final, so they can be reassigned and are not constant expressions. They
     * cannot be switch labels.
     */
    public static int res7f0b001c = 2131427356;

    public static int res7f0b001e = 2131427358;

    public static int res7f0b001f = 2131427359;

    public static int res7f0b0020 = 2131427360;

    public static int res7f0b0023 = 2131427363;

    public static int res7f0b0025 = 2131427365;

    public static int res7f0b0035 = 2131427381;

    public static int res7f0b0036 = 2131427382;

    public static int res7f0b0037 = 2131427383;

    public static int res7f0b0038 = 2131427384;

    public static int res7f0b0039 = 2131427385;

    public static int res7f0b003a = 2131427386;

    public static int res7f0b003b = 2131427387;

    public static int res7f0b003c = 2131427388;

    public static int res7f0b003d = 2131427389;

    public static int res7f0b003e = 2131427390;

    public static int res7f0b003f = 2131427391;

    public static int res7f0b0040 = 2131427392;

    public static int res7f0b0041 = 2131427393;

    public static int res7f0b0042 = 2131427394;

    public static int res7f0b0043 = 2131427395;

    public static int res7f0b0044 = 2131427396;

    public static int res7f0b0045 = 2131427397;

    public static int res7f0b0046 = 2131427398;

    public static int res7f0b0047 = 2131427399;

    public static int res7f0b0048 = 2131427400;

    public static int res7f0b0049 = 2131427401;

    public static int res7f0b004a = 2131427402;

    public static int res7f0b004b = 2131427403;

    public static int res7f0b004c = 2131427404;

    public static int res7f0b004d = 2131427405;

    public static int res7f0b004e = 2131427406;

    /**
     * 0x7f0b004f is absent between 004e and 0050. Gaps are allowed, since entries need not be
     * contiguous.
     */
    public static int res7f0b0050 = 2131427408;

    public static int res7f0b0051 = 2131427409;

    public static int res7f0b0052 = 2131427410;

    public static int res7f0b0053 = 2131427411;

    public static int res7f0b0054 = 2131427412;

    public static int res7f0b0055 = 2131427413;

    public static int res7f0b0056 = 2131427414;

    public static int res7f0b0057 = 2131427415;

    public static int res7f0b0058 = 2131427416;

    public static int res7f0b0059 = 2131427417;

    public static int res7f0b005a = 2131427418;

    public static int res7f0b005b = 2131427419;

    public static int res7f0b005c = 2131427420;

    public static int res7f0b005d = 2131427421;

    public static int res7f0b005e = 2131427422;

    public static int res7f0b005f = 2131427423;

    public static int res7f0b0060 = 2131427424;

    public static int res7f0b0061 = 2131427425;

    public static int res7f0b0062 = 2131427426;

    public static int res7f0b0063 = 2131427427;

    public static int res7f0b0064 = 2131427428;

    public static int res7f0b0068 = 2131427432;

    public static int res7f0b0069 = 2131427433;

    public static int res7f0b006a = 2131427434;

    public static int res7f0b006b = 2131427435;

    public static int res7f0b006c = 2131427436;

    public static int res7f0b006d = 2131427437;

    public static int res7f0b006e = 2131427438;

    public static int res7f0b006f = 2131427439;

    public static int res7f0b0070 = 2131427440;

    public static int res7f0b0071 = 2131427441;

    public static int res7f0b0072 = 2131427442;

    public static int res7f0b0073 = 2131427443;

    public static int res7f0b0074 = 2131427444;

    public static int res7f0b0075 = 2131427445;

    public static int res7f0b0076 = 2131427446;

    public static int res7f0b0077 = 2131427447;

    public static int res7f0b0078 = 2131427448;

    public static int res7f0b0079 = 2131427449;

    public static int res7f0b007a = 2131427450;

    public static int res7f0b007b = 2131427451;

    public static int res7f0b007c = 2131427452;

    /**
     * The ids jump from 0x7f0b007c to 0x7f0b00c3 (2131427523). Only the listed entries are exposed
     * here.
     */
    public static int res7f0b00c3 = 2131427523;

    public static int res7f0b00c8 = 2131427528;

    public static int res7f0b00c9 = 2131427529;

    public static int res7f0b00ca = 2131427530;

    public static int res7f0b00cb = 2131427531;

    public static int res7f0b00cd = 2131427533;

    public static int res7f0b00ce = 2131427534;

    public static int res7f0b00cf = 2131427535;

    public static int res7f0b00d1 = 2131427537;

    public static int res7f0b00d2 = 2131427538;
}
