/*
 * Formats a number as a whole dollar amount with a comma every three digits. For example,
 * 1234567.4 gives $1,234,567 and -1500 gives $-1,500.
 */
package net.mcreator.redwiresmod.procedures;

public class NumberToStringProcedure {
	public static String execute(double num2str) {
		String numstring = "";
		String str = "";
		double iterator = 0;
		double reverseiterator = 0;
		double number = 0;
		number = num2str;
		numstring = "" + Math.round(number);
		if (Math.round(number) < 0) {
			str = "-";
			// The minus sign is kept apart so that only the digits are grouped.
			numstring = numstring.substring(1, numstring.length());
		}
		for (int index0 = 0; index0 < numstring.length(); index0++) {
			iterator = iterator + 1;
			reverseiterator = Math.abs(iterator - numstring.length());
			str = str + numstring.substring((int) (iterator - 1), (int) (iterator));
			// A comma follows each digit whose count of remaining digits is a multiple of three.
			// This includes the last digit, which is why the trailing comma is stripped below.
			if ((reverseiterator / 3.0) == Math.floor((reverseiterator / 3.0))) {
				str = str + ",";
			}
		}
		if (str.substring(str.length() - 1, str.length()).equals(",")) //if there's a comma at the end, remove it
		{
			str = str.substring(0, str.length() - 1);
		}
		return "$" + str;
	}
}
