/*
 * Shows the text passed in the launching intent's "textkey" extra in the rete view; MainAdapter
 * starts it from a row's text or its fb button.
 */
package com.pelvanex.sadshayarihindi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Notificationacttion extends AppCompatActivity {
    TextView rete;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificationacttion);

        rete = findViewById(R.id.rete);


        Intent I = getIntent();

        rete.setText(I.getStringExtra("textkey"));
    }
}
