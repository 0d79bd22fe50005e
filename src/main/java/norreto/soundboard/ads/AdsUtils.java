/*
 * Decides for each named ad slot whether an ad shows, counting each query and allowing one ad in
 * every factor calls, starting with the first.
 */
package norreto.soundboard.ads;

import java.util.HashMap;
import java.util.Map;

public class AdsUtils
{
    private Map<String, Integer> factorMap = new HashMap<>();
    private Map<String, Integer> counterMap = new HashMap<>();

    public AdsUtils(AdConfig... configs)
    {
        for (AdConfig config : configs)
        {
            factorMap.put(config.getName(), config.getFactor());
            counterMap.put(config.getName(), 0);
        }
    }

    /**
     * With factor 3 the calls return true, false, false, true; a factor of 0 or a name never
     * registered throws instead.
     */
    public boolean shouldShowAd(String name)
    {
        int factor = factorMap.get(name);
        int counter = counterMap.get(name);
        boolean shouldShow = counter % factor == 0;
        counterMap.put(name, counter + 1);
        return shouldShow;
    }

}
