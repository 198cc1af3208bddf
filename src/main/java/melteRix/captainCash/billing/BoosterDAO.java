/*
 * Keeps one booster count in the game's preferences under the key given at construction, caching
 * it in memory after the first read. Every change goes through savePommNumber, which updates the
 * cache, writes the key and flushes, so the stored and cached values stay equal.
 */
package melteRix.captainCash.billing;

import melteRix.captainCash.CaptainCash;

public class BoosterDAO {

    private Integer boosterNumber;

    private final String boosterName;

    public BoosterDAO(String boosterName) {
        this.boosterName = boosterName;
    }

    public int getPommNumber() {
        // The value is read lazily, once per cache. libGDX Preferences return 0 for a missing key,
        // so a booster never saved reads as 0.
        if (boosterNumber == null) {
            boosterNumber = CaptainCash.prefs.getInteger(boosterName);
        }
        return boosterNumber;
    }

    public void addToPommNumber(int number) {
        // Dropping the cache makes the addition start from the stored value rather than the
        // in-memory copy.
        boosterNumber = null;
        getPommNumber();
        boosterNumber += number;
        savePommNumber(boosterNumber);
    }

    public void useOnePomm() {
        if (getPommNumber() > 0) {
            boosterNumber = boosterNumber - 1;
            savePommNumber(boosterNumber);
        }
    }

    public void useMultipleBoosters(int number) {
        // Asking for more than is held empties the stock instead of going negative: with 2 held
        // and 5 asked, the result is 0.
        if (getPommNumber() >= number) {
            boosterNumber = boosterNumber - number;
        } else {
            boosterNumber = 0;
        }

        savePommNumber(boosterNumber);
    }

    public boolean isBoosterEmpty() {
        return getPommNumber() < 1;
    }

    public void saveInitalBoosterData() {
        savePommNumber(3);
    }

    public void saveInitalBoosterData(int number) {
        savePommNumber(number);
    }

    private void savePommNumber(int number) {
        boosterNumber = number;
        CaptainCash.prefs.putInteger(boosterName, number);
        CaptainCash.prefs.flush();
    }
}
