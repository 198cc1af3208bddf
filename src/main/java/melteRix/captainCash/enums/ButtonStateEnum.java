package melteRix.captainCash.enums;

public enum ButtonStateEnum {
	/*
	 * next steps:
	 * up
	 * goingDown
	 * down
	 * goingUp
	 * */
	
	up, 
	/**
	 * The declaration order matches the cycle, so (ordinal + 1) % 4 gives the next state.
	 */
	goingDown,
	down,
	goingUp
    
}
