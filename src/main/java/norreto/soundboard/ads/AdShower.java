package norreto.soundboard.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import javax.inject.Inject;

import norreto.soundboard.di.qualifiers.ActivityContext;

/**
 * Shows the interstitial before the sound board when AdsUtils says one is due and it is loaded;
 * the callback runs once the ad closes, or at once when none is shown.
 */
public class AdShower
{
    static final String SOUND_BOARD = "SoundBoard";

    private final AdsUtils adsUtils = new AdsUtils(new AdConfig(SOUND_BOARD, 3));
    private final InterstitialAd interstitialAd;

    @Inject
    public AdShower(@ActivityContext Context context)
    {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdCons.AD_UNIT_ID);
    }

    public void refresh()
    {
        if (!interstitialAd.isLoaded())
        {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void show(final Runnable onDone)
    {
        if (adsUtils.shouldShowAd(SOUND_BOARD) && interstitialAd.isLoaded())
        {
            interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdClosed()
                {
                    onDone.run();
                }
            });
            interstitialAd.show();
        }
        else
        {
            onDone.run();
        }
    }
}
