package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module (com.qmuiteam:arch, not served here): the base activity that
 * BaseActivity extends. It adds nothing to AppCompatActivity.
 */
public class QMUIActivity extends AppCompatActivity {
}
