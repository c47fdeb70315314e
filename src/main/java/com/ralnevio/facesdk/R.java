package com.ralnevio.facesdk;

/**
 * An enumeration of all resources utilized by Face SDK
 */
public final class R {
    private R() {
    }

    public static final class anim {
        public static final int stroke_frame = 0x7f01003d;

        private anim() {
        }
    }

    public static final class attr {
        public static final int facesdk_colorOverlayBackgroundDark = 0x7f030190;
        public static final int facesdk_colorOverlayBackgroundWhite = 0x7f030191;
        public static final int facesdk_showBlinkingAnimation = 0x7f030192;

        private attr() {
        }
    }

    public static final class color {
        public static final int facesdk_button_disabled = 0x7f050093;
        public static final int facesdk_button_enabled = 0x7f050094;
        public static final int facesdk_buttons_background = 0x7f050095;
        public static final int facesdk_close_button = 0x7f050096;
        public static final int facesdk_icon_background = 0x7f050097;
        public static final int facesdk_icon_fill = 0x7f050098;
        public static final int facesdk_icon_line = 0x7f050099;
        public static final int facesdk_icon_red = 0x7f05009a;
        public static final int facesdk_main_background = 0x7f05009b;
        public static final int facesdk_notification_view_solid_dark = 0x7f05009c;
        public static final int facesdk_notification_view_solid_white = 0x7f05009d;
        public static final int facesdk_notification_view_stroke_dark = 0x7f05009e;
        public static final int facesdk_notification_view_stroke_white = 0x7f05009f;
        public static final int facesdk_notification_view_text_color_light_off = 0x7f0500a0;
        public static final int facesdk_notification_view_text_color_light_on = 0x7f0500a1;
        public static final int facesdk_overlay_background_dark = 0x7f0500a2;
        public static final int facesdk_overlay_background_white = 0x7f0500a3;
        public static final int facesdk_overlay_border_active = 0x7f0500a4;
        public static final int facesdk_overlay_border_default = 0x7f0500a5;
        public static final int facesdk_processing_background = 0x7f0500a6;
        public static final int facesdk_progress_bar = 0x7f0500a7;
        public static final int facesdk_sector_view_current_sector_fill = 0x7f0500a8;
        public static final int facesdk_sector_view_current_sector_fill_active = 0x7f0500a9;
        public static final int facesdk_sector_view_target_sector_fill = 0x7f0500aa;
        public static final int facesdk_text = 0x7f0500ab;

        private color() {
        }
    }

    public static final class drawable {
        public static final int brightness_animation = 0x7f0700f1;
        public static final int facesdk_button_drawable = 0x7f070116;
        public static final int facesdk_button_drawable_disabled = 0x7f070117;
        public static final int facesdk_button_drawable_enabled = 0x7f070118;
        public static final int facesdk_expression = 0x7f070119;
        public static final int facesdk_lighting = 0x7f07011a;
        public static final int facesdk_notification_view_background_dark = 0x7f07011b;
        public static final int facesdk_notification_view_background_white = 0x7f07011c;
        public static final int facesdk_r_text = 0x7f07011d;
        public static final int facesdk_start_accessories = 0x7f07011e;
        public static final int facesdk_start_camera = 0x7f07011f;
        public static final int facesdk_start_illumination = 0x7f070120;
        public static final int facesdk_verify = 0x7f070121;
        public static final int helper_layer = 0x7f070126;
        public static final int ic_brightness = 0x7f070128;
        public static final int ic_cross = 0x7f07012a;
        public static final int ic_face_android = 0x7f07012f;

        private drawable() {
        }
    }

    public static final class style {
        public static final int FaceSdkButtonStyle = 0x7f110118;
        public static final int FaceSdkCloseButtonStyle = 0x7f110119;
        public static final int FaceSdkStartItemTextViewStyle = 0x7f11011a;
        public static final int FaceSdkTextViewStyle = 0x7f11011b;
        public static final int FaceSdkTheme = 0x7f11011c;
        public static final int FaceSdkTheme_FaceOverlayStyle = 0x7f11011d;

        private style() {
        }
    }

    public static final class dimen {
        public static final int facesdk_camera_constraint_layout_shift = 0x7f060094;
        public static final int facesdk_go_button_corner = 0x7f060095;
        public static final int facesdk_liveness_button_height = 0x7f060096;
        public static final int facesdk_liveness_button_text_size = 0x7f060097;
        public static final int facesdk_liveness_start_header_offset = 0x7f060098;
        public static final int facesdk_liveness_start_header_text_size = 0x7f060099;
        public static final int facesdk_liveness_start_item_image_size = 0x7f06009a;
        public static final int facesdk_liveness_start_point_text_size = 0x7f06009b;
        public static final int facesdk_liveness_start_points_layout_width = 0x7f06009c;
        public static final int facesdk_liveness_start_sub_header_text_size = 0x7f06009d;
        public static final int facesdk_liveness_start_top_points_margin = 0x7f06009e;
        public static final int facesdk_notification_view_corners_radius = 0x7f06009f;
        public static final int facesdk_notification_view_padding_bottom = 0x7f0600a0;
        public static final int facesdk_notification_view_padding_left = 0x7f0600a1;
        public static final int facesdk_notification_view_padding_right = 0x7f0600a2;
        public static final int facesdk_notification_view_padding_top = 0x7f0600a3;
        public static final int facesdk_notification_view_stroke_width = 0x7f0600a4;
        public static final int facesdk_notification_view_text_size = 0x7f0600a5;
        public static final int facesdk_sector_frame_view_offset = 0x7f0600a6;
        public static final int facesdk_sector_frame_view_width_default = 0x7f0600a7;
        public static final int facesdk_stroke_frame_view_stroke_offset = 0x7f0600a8;
        public static final int facesdk_stroke_frame_view_stroke_width_active = 0x7f0600a9;
        public static final int facesdk_stroke_frame_view_stroke_width_default = 0x7f0600aa;

        private dimen() {
        }
    }

    public static final class string {
        public static final int delay_appearance = 0x7f1000ab;
        public static final int delay_disappearance = 0x7f1000ac;
        public static final int delay_fill_to_out = 0x7f1000ad;
        public static final int delay_in_to_fill = 0x7f1000ae;
        public static final int faceLivenessCameraLayoutPreparingService = 0x7f1000b3;
        public static final int faceLivenessShowOnlyOneFace = 0x7f1000b4;
        public static final int hint_addIllumination = 0x7f1000be;
        public static final int hint_fit2 = 0x7f1000bf;
        public static final int hint_lookStraight = 0x7f1000c0;
        public static final int hint_moveAway = 0x7f1000c1;
        public static final int hint_moveCloser = 0x7f1000c2;
        public static final int hint_stayStill = 0x7f1000c3;
        public static final int hint_turnHead = 0x7f1000c4;
        public static final int livenessDone_status = 0x7f1000cb;
        public static final int livenessGuide_button = 0x7f1000cc;
        public static final int livenessGuide_head = 0x7f1000cd;
        public static final int livenessProcessing_title_processing = 0x7f1000ce;
        public static final int livenessRetry_action_retry = 0x7f1000cf;
        public static final int livenessRetry_text_environment = 0x7f1000d0;
        public static final int livenessRetry_text_guidelines = 0x7f1000d1;
        public static final int livenessRetry_text_subject = 0x7f1000d2;
        public static final int livenessRetry_title_tryAgain = 0x7f1000d3;
        public static final int livenssStart_promptText_cameraLevel = 0x7f1000d4;
        public static final int livenssStart_promptText_getReady = 0x7f1000d5;
        public static final int livenssStart_promptText_illumination = 0x7f1000d6;
        public static final int livenssStart_promptText_noAccessories = 0x7f1000d7;
        public static final int noCameraPermission_title_unavailable = 0x7f100122;
        public static final int ray_1_fill = 0x7f10012c;
        public static final int ray_1_in = 0x7f10012d;
        public static final int ray_1_out = 0x7f10012e;
        public static final int ray_2_fill = 0x7f10012f;
        public static final int ray_2_in = 0x7f100130;
        public static final int ray_2_out = 0x7f100131;
        public static final int ray_3_fill = 0x7f100132;
        public static final int ray_3_in = 0x7f100133;
        public static final int ray_3_out = 0x7f100134;
        public static final int ray_4_fill = 0x7f100135;
        public static final int ray_4_in = 0x7f100136;
        public static final int ray_4_out = 0x7f100137;
        public static final int ray_5_fill = 0x7f100138;
        public static final int ray_5_in = 0x7f100139;
        public static final int ray_5_out = 0x7f10013a;
        public static final int ray_6_fill = 0x7f10013b;
        public static final int ray_6_in = 0x7f10013c;
        public static final int ray_6_out = 0x7f10013d;
        public static final int ray_7_fill = 0x7f10013e;
        public static final int ray_7_in = 0x7f10013f;
        public static final int ray_7_out = 0x7f100140;
        public static final int ray_8_fill = 0x7f100141;
        public static final int ray_8_in = 0x7f100142;
        public static final int ray_8_out = 0x7f100143;
        public static final int strAccessibilityCloseButton = 0x7f100150;
        public static final int strAccessibilitySwapCameraButton = 0x7f100151;
        public static final int strAccessibilityTorchButton = 0x7f100152;

        private string() {
        }
    }

    public static final class layout {
        public static final int facesdk_activity_face_capture = 0x7f0b0031;
        public static final int facesdk_buttons = 0x7f0b0032;
        public static final int facesdk_fragment_capture_processing = 0x7f0b0033;
        public static final int facesdk_fragment_default_ui = 0x7f0b0034;
        public static final int facesdk_fragment_liveness_processing = 0x7f0b0035;
        public static final int facesdk_liveness_progress = 0x7f0b0036;
        public static final int facesdk_liveness_retry = 0x7f0b0037;
        public static final int facesdk_liveness_start = 0x7f0b0038;
        public static final int facesdk_liveness_verified = 0x7f0b0039;

        private layout() {
        }
    }

    public static final class id {
        public static final int accessoriesImageView = 0x7f080039;
        public static final int accessoriesTextView = 0x7f08003a;
        public static final int animationSurface = 0x7f080058;
        public static final int bottomButtonsLayout = 0x7f08006b;
        public static final int cameraConstraintLayout = 0x7f08006e;
        public static final int cameraFrameLayout = 0x7f08006f;
        public static final int cameraLevelImageView = 0x7f080070;
        public static final int cameraLevelTextView = 0x7f080071;
        public static final int cameraPreviewHolder = 0x7f080072;
        public static final int cancelBtn = 0x7f080074;
        public static final int copyrightLayout = 0x7f080096;
        public static final int debugInfoTxt = 0x7f08009e;
        public static final int endGuideline = 0x7f0800c3;
        public static final int environmentTextView = 0x7f0800c7;
        public static final int exitBtn = 0x7f0800c8;
        public static final int faceOverlayLayout = 0x7f0800cc;
        public static final int firstLineLayout = 0x7f0800d5;
        public static final int getReadyTextView = 0x7f0800e4;
        public static final int guidelinesTxt = 0x7f0800ed;
        public static final int headerLayout = 0x7f0800ee;
        public static final int headerTextView = 0x7f0800ef;
        public static final int illuminationImageView = 0x7f0800fc;
        public static final int illuminationTextView = 0x7f0800fd;
        public static final int image_success = 0x7f0800ff;
        public static final int layoutExpression = 0x7f08010f;
        public static final int lightBtn = 0x7f080116;
        public static final int livenessProgressTv = 0x7f08011c;
        public static final int mainLayout = 0x7f08011d;
        public static final int notificationTv = 0x7f080162;
        public static final int processingLayout = 0x7f08017b;
        public static final int progressBar = 0x7f08017c;
        public static final int resultLayout = 0x7f080183;
        public static final int retryBtn = 0x7f080184;
        public static final int secondLineLayout = 0x7f0801ac;
        public static final int startBtn = 0x7f0801c7;
        public static final int startGuideline = 0x7f0801c8;
        public static final int startLayout = 0x7f0801ca;
        public static final int subjectTextView = 0x7f0801d4;
        public static final int swapCameraBtn = 0x7f0801d7;
        public static final int textView = 0x7f0801f2;
        public static final int thirdLineLayout = 0x7f080200;
        public static final int topNotificationGuideline = 0x7f080209;
        public static final int uiCustomLayout = 0x7f080217;
        public static final int uiCustomizationBackLayout = 0x7f080218;
        public static final int uiCustomizationLayout = 0x7f080219;
        public static final int uiFrameLayout = 0x7f08021a;
        public static final int verifiedLayout = 0x7f080220;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] FaceSdk = new int[]{0x7f030190, 0x7f030191};
        public static final int FaceSdk_facesdk_colorOverlayBackgroundDark = 0;
        public static final int FaceSdk_facesdk_colorOverlayBackgroundWhite = 1;
        public static final int[] NotificationTextView = new int[]{0x7f030192};
        public static final int NotificationTextView_facesdk_showBlinkingAnimation = 0;

        private styleable() {
        }
    }
}
