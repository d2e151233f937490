/*
 * Switches audio output to the loudspeaker at full voice-call volume, and back again. OpenSpeaker
 * returns the volume it found, which the caller passes to CloseSpeaker to restore.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.media.AudioManager;

public class VoiceUtil  {


	public static int OpenSpeaker(Context context){
		 // Returns 0 if getting the service or reading the volume fails.
		 int currVolume = 0;
		try {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		        // Call mode routes audio through the voice-call stream; it is reset to normal
		        // when the speaker closes.
		        audioManager.setMode(AudioManager.MODE_IN_CALL);
			//获取当前音量
			currVolume= audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
			// When the speaker is already on, the volume is left unchanged, but its current value
			// is still returned.
			if(!audioManager.isSpeakerphoneOn()){
				
				audioManager.setSpeakerphoneOn(true);
				
				audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
						0);
				
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}


		                    
		return currVolume;	
	}
	public static void CloseSpeaker(Context context,int currVolume){
		try {
	        AudioManager audioManager = (AudioManager)
	        		context.getSystemService(Context.AUDIO_SERVICE);
	        if (audioManager != null) {
	            // The volume is restored only when the speaker was on; the mode is reset either
	            // way.
	            if(audioManager.isSpeakerphoneOn()){
	                audioManager.setSpeakerphoneOn(false);
	                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
	                		currVolume,
	                		0);

	            }
	            audioManager.setMode(AudioManager.MODE_NORMAL);
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}

		

	}
	
}
