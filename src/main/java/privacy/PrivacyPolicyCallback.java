package privacy;

import app.common.KvStore;

import org.pelnovia.ft_main.popup.PrivacyPolicyPopup;
import org.pelnovia.ft_main.ui.SplashActivity;

/**
 * Agreeing to the privacy policy on the splash screen: stores the consent under the key the
 * splash reads, then goes on to the update check.
 */
public class PrivacyPolicyCallback implements PrivacyPolicyPopup.PrivacyListener {
    public final SplashActivity activity;

    public PrivacyPolicyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        KvStore.getInstance().mmkv.encode("isPrivacyPolicy", true);
        activity.checkAppUpdate();
    }
}
