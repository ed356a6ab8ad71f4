/*
 * Pairs a main entry point with a private helper mapping a List of BackUpImage to another List;
 * that helper, main and the constructor each throw java.lang.Error when entered.
 */
package utility.com.parablu;

import com.parablu.pcbd.domain.BackUpImage;

import java.util.List;

import org.apache.commons.configuration.ConfigurationException;

public class CalluculateRestoreSizePerDevice {

	public CalluculateRestoreSizePerDevice() {
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"Utility.com.parablu\" does not match the expected package \"utility.com.parablu\"\n");
	}

	public static void main (String args[]) throws ConfigurationException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Private static, so callers outside this class cannot use it, and it needs no instance.
	 */
	private static List<BackUpImage> getFilteredBackupImageList(List<BackUpImage> backupImagesList) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
