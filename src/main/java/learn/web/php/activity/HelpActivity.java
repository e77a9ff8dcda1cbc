package learn.web.php.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityUtils;

import learn.web.php.R;

/**
 * Help screen: how to use the app, and a button to the about screen.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        findViewById(R.id.buttonHelp).setOnClickListener(new HelpClickListener(this));
    }

    void handleButtonClick() {
        startActivity(new Intent(this, AboutUsActivity.class));
        ActivityUtils.slideInRight(this);
    }
}
