/*
 * Has no members, and its private constructor stops anyone creating an instance.
 */
package com.example.skapplication.Utils;

/**
 * Audio playback helpers (the adapters that import this class play through MusicPlayHelper).
 */
public class MusicPlayUtils {

    private MusicPlayUtils() {
    }
}
