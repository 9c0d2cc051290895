package hussein.apps.talabaty;

import android.content.Intent;
import android.os.Bundle;

/**
 * First screen of a logged-out user (SplashActivity opens it): leads to the login and the
 * registration screens.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // Neither button finishes this screen, so pressing back from login or registration returns
        // here.
        findViewById(R.id.welcomeLoginButton).setOnClickListener(v ->
                startActivity(new Intent(this, LoginActivity.class)));
        findViewById(R.id.welcomeRegisterButton).setOnClickListener(v ->
                startActivity(new Intent(this, RegisterActivity.class)));
    }
}
