/*
 * Handles consent in SplashActivity's privacy popup: it writes true under isPrivacyPolicy in
 * KvStore's MMKV, reports both show and agree to AMapImpl, then calls checkAppUpdate().
 */
package privacy;

import app.common.KvStore;

import org.pelnovia.ft_main.popup.PrivacyPolicyPopup;
import org.pelnovia.ft_main.ui.SplashActivity;
import org.pelnovia.lib_common.lib_sdk.amap.AMapImpl;

/**
 * Agreeing to the privacy policy on the splash screen: stores the consent under the key the
 * splash reads, gives it to the location SDK, then goes on to the update check.
 */
public class PrivacyPolicyCallback implements PrivacyPolicyPopup.PrivacyListener {
    public final SplashActivity activity;

    public PrivacyPolicyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // Stored before anything else, so the consent is kept even if a later step throws.
        KvStore.getInstance().mmkv.encode("isPrivacyPolicy", true);
        // The location SDK works only once the user has seen and agreed to the privacy policy.
        AMapImpl.getInstance().updatePrivacyShow(activity);
        AMapImpl.getInstance().updatePrivacyAgree(activity);
        // The splash goes on to the update check only after consent.
        activity.checkAppUpdate();
    }
}
