package com.lanlevio.camera.view.activity.camera.result;

/**
 * 古风脸（107）的结果页，与通用结果页相同
 */
public class AncientFaceResultActivity extends CommonFaceResultActivity {
}
