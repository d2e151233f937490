/*
 * Holds the NFC setup that screens use for foreground dispatch, and reads the NDEF records of a
 * scanned tag as text. NfcInit must run before the static fields are used: it fills the adapter,
 * the pending intent that reopens the same activity, the intent filters and the tag technology
 * lists. getNdefMsg then decodes the records carried by the intent that delivers a tag.
 */
package com.example.skapplication.Utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.os.Build;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;

/**
 * NFC reading of the attendance and discipline screens: the adapter and the foreground-dispatch settings
 * ({@link #NfcInit}), and the text records of a tag ({@link #getNdefMsg}).
 */
public class NFCUtils {

    /**
     * Static state shared by every screen and overwritten by each NfcInit call. All of these are
     * null before the first call, and the adapter stays null on devices without NFC.
     */
    public static NfcAdapter mNfcAdapter;
    public static PendingIntent mPendingIntent;
    public static IntentFilter[] mIntentFilter;
    public static String[][] mTechList;

    public static void NfcInit(Activity activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // SINGLE_TOP sends the tag intent to the running instance of the activity instead of
        // starting a new copy.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From Android 12 a mutability flag is required; the intent stays mutable so the system
        // can add the tag extras to it.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        mPendingIntent = PendingIntent.getActivity(activity, 0, intent, flags);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException ignored) {
        }
        mIntentFilter = new IntentFilter[]{ndef, new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        // Each inner array is one alternative: a tag that offers any one of these technologies
        // matches.
        mTechList = new String[][]{{Ndef.class.getName()}, {NfcA.class.getName()}, {NfcB.class.getName()},
                {IsoDep.class.getName()}, {MifareClassic.class.getName()}, {MifareUltralight.class.getName()}};
    }

    /**
     * The payloads of the tag's records, one a line (text records without their language code).
     */
    public static String getNdefMsg(Intent intent) {
        // Null when the intent carries no NDEF messages, and the result is then an empty string.
        Parcelable[] raw = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        StringBuilder sb = new StringBuilder();
        if (raw == null) {
            return sb.toString();
        }
        for (Parcelable each : raw) {
            NdefMessage message = (NdefMessage) each;
            for (NdefRecord record : message.getRecords()) {
                byte[] payload = record.getPayload();
                String text;
                if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && payload.length > 0
                        && java.util.Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                    // The status byte holds the language-code length in its low six bits and the
                    // encoding in bit 7. For example, payload 0x02 'e' 'n' 'H' 'i' gives length 2
                    // and the text "Hi", starting at index 3, in UTF-8.
                    int languageLength = payload[0] & 0x3f;
                    text = new String(payload, 1 + languageLength, payload.length - 1 - languageLength,
                            (payload[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
                } else {
                    // Any record other than a well-known text record is decoded as UTF-8 in full.
                    text = new String(payload, StandardCharsets.UTF_8);
                }
                // A newline goes between records, including records from different messages, with
                // none before the first.
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(text);
            }
        }
        return sb.toString();
    }
}
