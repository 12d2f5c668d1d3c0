// Stand-in for the vendor SDK's base activity: a plain AppCompatActivity.
package com.ahzy.base.arch;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AhzyBaseActivity extends AppCompatActivity {
}
