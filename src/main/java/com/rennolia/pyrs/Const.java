/*
 * Holds the shared constants for the native side: JSON keys and flag values exchanged with Unity,
 * the integer command codes that UnityPlayerActivity switches on, and ad slot and app IDs read by
 * VivoSdk and SplashActivity. Nested classes group further IDs by ad platform.
 */
package com.rennolia.pyrs;

public class Const {
    /**
     * Key of the command number in messages; receiveUnityMessage reads it with getInt, while
     * onVideoCompletion writes it as a string such as "8".
     */
    public static final String CMD = "cmd";
    /**
     * Key of the result flag, which carries FLAG_TRUE or FLAG_FALSE as text; a finished video
     * sends {"cmd":"8","flag":"1"}.
     */
    public static final String FLAG = "flag";
    /**
     * Written as 1 into the parsed message when the command is NATIVE_CMD_INIT.
     */
    public static final String KEY_IS_NATIVE = "native";
    public static final String GAME_TIME = "game_time"; //游戏时长
    public static final String LAST_LOGIN_TIME = "last_login_time"; //上一次登录时间
    public static final String EXIT = "exit";
    public static final String FLAG_TRUE = "1";
    public static final String FLAG_FALSE = "0";
    public static final String App_Name = "放置人生";
    public static final String App_key = "YOUR_APP_KEY";
    public static final String App_secreat = "YOUR_APP_SECRET";
    public static final String vivo_App_Name = "";
    public static final String vivo_App_key = "";
    public static final String vivo_App_secreat = "YOUR_APP_SECRET";
    /**
     * Passed to VivoUnionSDK.initSdk by VivoSdk.Init.
     */
    public static final String Vivo_App_Id = "YOUR_VIVO_APP_ID";
    public static final String AppId = "YOUR_APP_ID";
    public static final String Youmeng = "YOUR_UMENG_APP_KEY";
    public static final String Youmeng_Channl = "vivo";
    public static final String vivo_CpId = "";

    /**
     * Ad slot IDs: banner for ShowBanner, interstitial for ShowChaping, splash for SplashActivity,
     * video for ShowVedioAD.
     */
    public static final String Banner_VivoId = "YOUR_VIVO_BANNER_ID";
    public static final String Chaping_VivoId = "YOUR_VIVO_INTERSTITIAL_ID";
    public static final String Splash_VivoId = "YOUR_VIVO_SPLASH_ID";
    public static final String Vedio_VivoId = "YOUR_VIVO_VIDEO_ID";

    public static final Boolean IS_TEST = true;

    /**
     * Media ID handed to VivoAdManager.init in VivoSdk.InitAD.
     */
    public static final String MediaID = "YOUR_VIVO_MEDIA_ID";


    /**
     * Codes 1 to 11 form one numbering used both for the "cmd" value in receiveUnityMessage and
     * for msg.what in mMainHandler, so each must stay distinct and clear of 777, the handler's
     * code for messages to Unity.
     */
    public static final int NATIVE_CMD_INIT = 1;
    public static final int NATIVE_CMD_INIT_AD = 2;
    public static final int NATIVE_CMD_HIDE_COVER = 3;
    public static final int NATIVE_CMD_VIBRATE = 4;
    public static final int NATIVE_CMD_SHOW_MORE = 5;
    //视频
    public static final int CMD_SHOW_VIEDO = 6;
    //插屏
    public static final int CMD_SHOW_INTERSTITIAL = 7;
    //关闭视频
    public static final int CMD_CLOSE_VIEDO = 8;
    //关闭插屏
    public static final int CMD_CLOSE_INTERSTITIAL = 9;
    public static final int CMD_SHOW_BANNER = 10;
    //关闭banner
    public static final int CMD_HIDE_BANNER = 11;

    /**
     * These nested classes are not static, but their fields are compile-time constants, so code
     * reads them as Const.PLAT_FLAG.BANNER without an instance.
     */
    public class PLAT_FLAG {
        public static final String BANNER = "YOUR_FLAG_BANNER_ID";
        public static final String VEDIO = "YOUR_FLAG_VIDEO_ID";
        public static final String INTERSTITIAL = "YOUR_FLAG_INTERSTITIAL_ID";

        /**
         * Platform codes 100 and 101 lie outside the 1 to 11 command range.
         */
        public static final int PLAT_DEFAULT = 100;
        public static final int PLAT_TT = 101;

    }

    public class PLAT_TT {
        public static final String APP_ID = "YOUR_TT_APP_ID";
        public static final String VEDIO_ID = "YOUR_TT_VIDEO_ID";
        public static final String BANNER_ID = "YOUR_TT_BANNER_ID";
        public static final String SPLASH_ID = "YOUR_TT_SPLASH_ID";
        public static final String INTERSTITIAL_ID = "YOUR_TT_INTERSTITIAL_ID";

        public static final String FULL_VEDIO_ID = "YOUR_TT_FULL_VIDEO_ID";

    }

    public class PLAT_AD {
        public static final String APP_ID = "YOUR_APP_ID";
        public static final String BANNER_ID = "YOUR_AD_BANNER_ID";
        public static final String VEDIO_ID = "YOUR_AD_VIDEO_ID";
        public static final String SPLASH_ID = "YOUR_AD_SPLASH_ID";
        public static final String INTERSTITIAL_ID = "YOUR_AD_INTERSTITIAL_ID";
        public static final String NATIVE_INTERSTITIAL = "YOUR_AD_NATIVE_INTERSTITIAL_ID";
    }

    public class PLAT_TEST {
        public static final String APP_ID = "YOUR_TEST_APP_ID";

        public static final String BANNER_ID = "YOUR_TEST_BANNER_ID";
        public static final String VEDIO_ID = "YOUR_TEST_VIDEO_ID";
        public static final String SPLASH_ID = "YOUR_TEST_SPLASH_ID";
        public static final String INTERSTITIAL_ID = "YOUR_TEST_INTERSTITIAL_ID";
    }
}
