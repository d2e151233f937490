/*
 * Plays short beeps on the notification stream. Callers take the shared instance from Getinstanc
 * and pass an index to playrool, which maps any int to one of five tones.
 */
package com.lorrovex.hzn.utils;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Short alert sounds of push messages (index 4: a new message).
 */
public class SounPoilUtill {

    private static SounPoilUtill instance;

    private static final int[] TONES = {ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_ACK,
            ToneGenerator.TONE_PROP_NACK, ToneGenerator.TONE_PROP_PROMPT, ToneGenerator.TONE_PROP_BEEP2};

    public static synchronized SounPoilUtill Getinstanc() {
        if (instance == null) {
            instance = new SounPoilUtill();
        }
        return instance;
    }

    public void playrool(int index) {
        try {
            ToneGenerator generator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            // floorMod wraps any index into 0..4, negatives included: 7 gives 2 and -1 gives 4.
            // Each tone lasts 200 ms. A RuntimeException from creating or starting the generator
            // is swallowed, so the caller never sees a playback failure.
            generator.startTone(TONES[Math.floorMod(index, TONES.length)], 200);
        } catch (RuntimeException ignored) {
            // no audio device
        }
    }
}
