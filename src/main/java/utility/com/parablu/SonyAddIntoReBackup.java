/*
 * Runnable class whose main method and constructor perform no work.
 */
package utility.com.parablu;

public class SonyAddIntoReBackup {

	public SonyAddIntoReBackup() {
		
	}
	public static void main(String[] args) {
		
		

	}

}
