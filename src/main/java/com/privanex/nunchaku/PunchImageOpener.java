/*
 * Supplies the punch image for texture loading; each call opens a fresh stream from the main
 * activity's assets and throws IOException if the file is absent.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class PunchImageOpener implements IInputStreamOpener {
	 	
	final MainActivity activity;
	
	PunchImageOpener(MainActivity activity){
		this.activity = activity;
	}
		 
		@Override
		public final InputStream open() throws IOException {
		  return this.activity.getAssets().open("gfx/punch.png");
		}
		
	}
