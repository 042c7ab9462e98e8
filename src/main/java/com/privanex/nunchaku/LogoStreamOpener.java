/*
 * Supplies the logo image for texture loading by opening it from the main activity's assets on
 * each call; a missing asset throws IOException.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoStreamOpener implements IInputStreamOpener {
	 	
	final MainActivity activity;
	
	LogoStreamOpener(MainActivity activity){
		this.activity = activity;
	}
		 
		@Override
		public final InputStream open() throws IOException {
		  return this.activity.getAssets().open("gfx/logo.png");
		}
		
	}
