/*
 * Holds the home screen's button labels and a console log helper; sop joins tag and message with
 * no separator, so callers start the message with their own.
 */
package com.talvilin.config;

/**
 * Fixed texts of the app and its log line.
 */
public class Constant {

	/** Home button labels, in button order; entries 1 and 2 end with the suffix that HomeActivity shrinks. */
	public static final String[] headerText = {
			"शिव आराधना संग्रह",
			"नई कथाएं\n(इंटरनेट कनेक्शन अनिवार्य)",
			"शेयर करने के लिए संदेश\n(इंटरनेट कनेक्शन अनिवार्य)",
			"समर्पण",
			"हमारी मंडली",
			"ईमेल से संपर्क करें" };

	public static void sop(String tag, String message) {
		System.out.println(tag + message);
	}
}
