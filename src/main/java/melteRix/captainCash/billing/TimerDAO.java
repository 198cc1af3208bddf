/*
 * Persists a lock deadline, in epoch milliseconds, in one preference. setTimeLock stores the
 * current time plus one minute per shot needed, and removeTimeLock stores 0, which means no lock.
 */
package melteRix.captainCash.billing;

import com.badlogic.gdx.utils.TimeUtils;

import melteRix.captainCash.CaptainCash;

public class TimerDAO {
	// 1000 = 1 sekund
    private final static String timePreference = "time";
    private final static Long lockTime = 60l * 1000l;

	/**
	 * True only when a lock is set and its deadline has passed. A stored 0, or a missing key that
	 * reads as 0, gives false.
	 */
	public boolean isTimeOver() {
		return !getTime().equals(0l) && getTimeLeft() <= 0;
	}

    public String getTimeLeftInSeconds() {
        // Integer division truncates, so 59999 ms left shows as "59".
        return String.valueOf(getTimeLeft() / 1000);
    }

    /**
     * For example, 3 shots needed locks for 180000 ms, which is three minutes.
     */
    public void setTimeLock(int shotsNeeded) {
		saveTime(TimeUtils.millis() + (lockTime * shotsNeeded));
	}
	
	public void removeTimeLock() {
		saveTime(0l);
	}
	
	private Long getTimeLeft() {
        Long timeLeft =  getTime() - TimeUtils.millis();
        // Clamped to 0, so a past deadline never yields negative seconds.
        if (timeLeft < 0) {
            timeLeft = 0l;
        }
		return timeLeft;
	}	

    private Long getTime() {
        return CaptainCash.prefs.getLong(timePreference);
    }
	
	private void saveTime(Long time) {
		CaptainCash.prefs.putLong(timePreference, time);
		CaptainCash.prefs.flush();
	}

}
