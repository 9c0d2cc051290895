package hussein.apps.talabaty;

import android.content.Intent;
import android.os.Bundle;

/**
 * First screen of a logged-out user (SplashActivity opens it): leads to the login and the
 * registration screens. Those are started by class name, so this screen does not depend on their
 * classes at compile time.
 */
public class WelcomeActivity extends BaseActivity {

    private static final String LOGIN_ACTIVITY = "hussein.apps.talabaty.LoginActivity";
    private static final String REGISTER_ACTIVITY = "hussein.apps.talabaty.RegisterActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        findViewById(R.id.welcomeLoginButton).setOnClickListener(v -> openScreen(LOGIN_ACTIVITY));
        findViewById(R.id.welcomeRegisterButton).setOnClickListener(v -> openScreen(REGISTER_ACTIVITY));
    }

    private void openScreen(String activityClassName) {
        Intent intent = new Intent();
        intent.setClassName(this, activityClassName);
        startActivity(intent);
    }
}
