/*
 * Returns a random double from min up to max, drawn from one shared Random.
 */
package hi.frey.pcl;

import java.util.Random;

public class FNumber {
	
	private static Random random = new Random();
	
	public static double randomDouble(double min, double max)
	{
		return min + random.nextDouble() * (max - min);
	}
	
}
