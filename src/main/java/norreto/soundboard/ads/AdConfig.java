package norreto.soundboard.ads;

/**
 * An ad placement: its name, and every how many calls AdsUtils lets it show.
 */
public class AdConfig
{
    private final String name;
    private final int factor;

    public AdConfig(String name, int factor)
    {
        this.name = name;
        this.factor = factor;
    }

    public String getName()
    {
        return name;
    }

    public int getFactor()
    {
        return factor;
    }
}
