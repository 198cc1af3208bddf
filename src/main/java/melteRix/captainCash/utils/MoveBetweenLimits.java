package melteRix.captainCash.utils;

import com.badlogic.gdx.math.Interpolation;

/**
 * Verhoogt en verlaagt een float beide met een bepaalde speed tussen 2 limieten die worden ingegeven
 */
public class MoveBetweenLimits {

	boolean increaseValue;
	float speed;
	float minLimit;
	float maxLimit;
	
	/**
	 *
	 * @param increaseValue
	 * Bepaalt of de float in het begin naar beneden of naar boven beweegt
	 * @param speed
	 * Verhoogt of verlaagt de float met deze hoeveelheid
	 * @param minLimit
	 * Geeft de laagst mogelijke waarde aan
	 * @param maxLimit
	 * Geeft de hoogst mogelijke waarde aan
	 */
	public MoveBetweenLimits(final boolean increaseValue, final float speed, final float minLimit, final float maxLimit) {
		this.increaseValue = increaseValue;
		this.speed = speed;
		this.minLimit = minLimit;
		this.maxLimit = maxLimit;
	}

	/**
	 *
	 * @param value
	 * De huidige waarde
	 * @return
	 * Geeft de nieuwe aangepaste waarde terug
	 */
	public float move(final float value) {
		float returnValue = value;
		if (increaseValue) returnValue += speed;
		else returnValue -= speed;
		// Only 0.5% of the speed is applied per call, so speed 10 moves the value by 0.05.
		returnValue = Interpolation.linear.apply(value, returnValue, 0.005f);
		// The direction flips only once a limit is reached or passed, so the value can overshoot a
		// limit by one step and is never clamped.
		if (returnValue >= maxLimit) increaseValue = false;
		else if (returnValue <= minLimit) increaseValue = true;
		return returnValue;
	}
}
