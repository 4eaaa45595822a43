// Replacement for the chat service SDK (not served by any reachable registry): shows an image
// attachment full screen, titled with its file name in the chat's navigation bar colours.
package com.mitanix.dimelosdk.main;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AttachmentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString(Chat.FILE_NAME_ARG));
        setTitleColor(extras.getInt(Chat.NAVIGATION_BAR_TITLE_COLOR));
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(image);
        String url = extras.getString("dataURL");
        com.bumptech.glide.Glide.with(this).load(url.startsWith("file:") ? url : url + "?jwt=" + Mitanix.getInstance().getJwt()).into(image);
    }
}
