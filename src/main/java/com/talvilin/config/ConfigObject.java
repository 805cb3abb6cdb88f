/*
 * Carries a single AdMob setting string, read only through its getter.
 */
package com.talvilin.config;

/**
 * Settings that the app could receive from outside; nothing fetches them yet.
 */
public class ConfigObject {
	private String androidAdMob;

	public String getAndroidAdMob() {
		return androidAdMob;
	}
}
