package com.quatatec.ad;

public final class R {
    public static final class drawable {
        public static final int nativeAdButtonBackground = 2131230863;
        public static final int adCloseBackground = 2131230762;
        public static final int adCountDownBackground = 2131230764;
        public static final int nativeAdBackground = 2131230862;
        public static final int adBackground = 2131230760;
        public static final int adButtonBackground = 2131230761;
        public static final int adCloseIcon = 2131230763;
    }

    public static final class id {
        public static final int tvContinue;
        public static final int nativeSelfRenderView;
        public static final int tvExit;
        public static final int nativeAdContentImageArea;
        public static final int nativeAdLogo;
        public static final int flAd1;
        public static final int closeLayout;
        public static final int exitAdContainer;
        public static final int nativeAdImage;
        public static final int nativeAdInstallBtn;
        public static final int uikitLayoutAdContainer = 2131298250;
        public static final int nativeAdIcon;
        public static final int expressLayout;
        public static final int nativeAdShakeView;
        public static final int card;
        public static final int nativeAdView = 2131297569;
        public static final int nativeAdDesc;
        public static final int logoView;
        public static final int closeView;
        public static final int nativeAdChoice;
        public static final int nativeAdTitle;
        public static final int nativeAdCloseView;
        public static final int nativeBannerView;
        public static final int countDownView;

        static {
            tvContinue = 2131298227;
            nativeSelfRenderView = 2131297571;
            tvExit = 2131298230;
            nativeAdContentImageArea = 2131297561;
            nativeAdLogo = 2131297566;
            flAd1 = 2131296670;
            closeLayout = 2131296528;
            exitAdContainer = 2131296649;
            nativeAdImage = 2131297564;
            nativeAdInstallBtn = 2131297565;
            nativeAdIcon = 2131297563;
            expressLayout = 2131296653;
            nativeAdShakeView = 2131297567;
            card = 2131296497;
            nativeAdDesc = 2131297562;
            logoView = 2131297479;
            closeView = 2131296527;
            nativeAdChoice = 2131297559;
            nativeAdTitle = 2131297568;
            nativeAdCloseView = 2131297560;
            nativeBannerView = 2131297570;
            countDownView = 2131296571;
        }
    }

    public static final class layout {
        public static final int adLayoutNative;
        public static final int layoutNativeSelf;
        public static final int uikitLayoutAd;
        public static final int adLayoutExit;
        public static final int adLayoutHomeAd;
        public static final int layoutBusinessNativeAd;

        static {
            adLayoutNative = 2131492869;
            layoutNativeSelf = 2131493224;
            uikitLayoutAd = 2131493279;
            adLayoutExit = 2131492867;
            adLayoutHomeAd = 2131492868;
            layoutBusinessNativeAd = 2131493223;
        }
    }

    public static final class raw {
        public static final int common_btn = 2131755009;
    }

    public static final class xml {
        public static final int fileProviderPaths = 2132017152;
        public static final int networkSecurityConfig = 2132017153;
    }
}
