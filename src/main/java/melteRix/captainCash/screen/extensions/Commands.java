/*
 * Wraps map screen and audio actions as Command objects with one execute(Object) method, so button
 * listeners can trigger them without knowing the target. Each factory method returns a new
 * inner-class instance. Commands bound to a MapScreen forward to one of its methods, and the mute
 * commands call CaptainCash's static toggles. The inner classes are non-static, so each needs an
 * enclosing Commands object, which FbSaarActor reaches through CaptainCash.commands.
 */
package melteRix.captainCash.screen.extensions;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.screen.MapScreen;

public class Commands {

	public Command getExitPopupCommand(MapScreen mapScreen) {
		return new ExitPopupCommand(mapScreen);
	}
	
	public Command getHowToPlayPopupCommand(MapScreen mapScreen) {
		return new HowToPlayPopupCommand(mapScreen);
	}
	
	public Command getPlayClickCommand(MapScreen mapScreen) {
		return new PlayClickCommand(mapScreen);
	}
	
	public Command getFacebookClickCommand(MapScreen mapScreen) {
		return new FacebookClickCommand(mapScreen);
	}
	
	public Command getToggleMuteCommand() {
		return new ToggleMuteCommand();
	}
	
	public Command getToggleMuteSoundsCommand() {
        return new ToggleMuteSoundsCommand();
    }
	
	public interface Command {
		/**
		 * Of the commands here, only PrintCommand reads data; the rest ignore it.
		 */
		void execute(Object data);
	}
	
	public class PrintCommand implements Command {
		@Override
		public void execute(Object data) {
			// data must be non-null, since toString is called on it directly.
			System.out.println(data.toString());			
		}
	}
	
	public class ExitPopupCommand implements Command  {
		private final MapScreen mapScreen;

		public ExitPopupCommand(MapScreen mapScreen) {
			this.mapScreen = mapScreen;
		}

		@Override
		public void execute(Object data) {
			// Uses the map screen's own back handling, so the exit popup behaves like pressing
			// Back.
			mapScreen.backPressed();
		}
	}
	
	public class HowToPlayPopupCommand implements Command {
		private final MapScreen mapScreen;

		public HowToPlayPopupCommand(MapScreen mapScreen) {
			this.mapScreen = mapScreen;
		}

		@Override
		public void execute(Object data) {			
			mapScreen.showHowToPlayPopup();
		}
	}
	
	public class PlayClickCommand implements Command {
		private final MapScreen mapScreen;

		public PlayClickCommand(MapScreen mapScreen) {
			this.mapScreen = mapScreen;
		}

		@Override
		public void execute(Object data) {			
			mapScreen.playNuppPressed();
		}
	}
	
	public class FacebookClickCommand implements Command {
		private final MapScreen mapScreen;

		public FacebookClickCommand(MapScreen mapScreen) {
			this.mapScreen = mapScreen;
		}

		@Override
		public void execute(Object data) {			
			mapScreen.facebookSaarPressed();
		}
	}
	
	public class ToggleMuteCommand implements Command {		
		@Override
		public void execute(Object data) {			
			CaptainCash.toggleMute();
		}
	}
	
	public class ToggleMuteSoundsCommand implements Command {
        @Override
        public void execute(Object data) {
            CaptainCash.toggleMuteSounds();
        }
    }
}
