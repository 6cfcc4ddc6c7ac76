/*
 * String helpers built on byte and character arithmetic. decodeStoredString Base64-decodes a
 * stored constant and passes it to xorBytes with the bytes of a fixed text as key. shiftLetters
 * rotates letters within a 96-code range, and xorBytes applies a repeating key.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.util.Base64;

public final class TextCodec {
	public static String decodeStoredString() {
		return new String(xorBytes(Base64.decode("AicZIzwZJGZrKAUhCR4aIhFefywRMDA1JGlmDC8BWTQ+LGFrDAkbIjQiIGlFHCABEBwwVBpeBwgnDiQVFl0fZAxiKRIqDl0ffR0mJRkiVWMaLAMSGzcxEmcCdwJgCgMLSkdeLQgGNhMpURocKxoHDAEdE0keeFs/LTkWLBAQNl9pJQYSNmBRAgYFLhYwLURZBRxlEyYfFhBTHwozCzIZSlxsHVphBEM9D2lodiACWBgLD3sCIB49A0wFNxpZfiIZFzFYVx1ACgkaDBgGKUdoICUqMyIGUV9qHT4cDTNAI0BGLgobNTEVFhEeFyEIIjYWNgMbP1gmDSQKAk9PORoJExM6PEMZPUUZICcUBm9lDAcfMDkKCxxPLSwnJBtcVWJROF4jShsbVkJxYDlkVh9CD0N/Aik1Vi9FP25HIQIyBV4LHAN9Fzo8LF48F1lBJSBhGyAxAW8GF0UCLxgkF3FEAgUUWUchFH5rNgA/CAJLDQMRJzg8EiMjSmFMDAMbF0UaIHlgCy8BIDc="
		, Base64.DEFAULT), "OnPause()".getBytes()));
	}
	/**
	 * Non-letters are dropped, not copied. Each letter is shifted within 0x20 to 0x7F with
	 * wraparound: 'b' with amount 1 gives 66+1=67, back to 'c'; 'z' with amount 10 gives
	 * (90+10)%96=4, which is '$'.
	 */
	public static String shiftLetters(final String input, int amount) {
		String retVal = "";
		int curChar;
		
		for (int index = 0; index < input.length(); index++ ) {
			curChar = input.charAt(index);
			if (Character.isLetter((char) curChar)) {
				curChar -= 0x20;
				curChar += amount;
				curChar %= 0x60;
				curChar += 0x20;
				retVal += "" + (char) curChar;
			}
		}
		
		return retVal;
	}
	/**
	 * The key restarts at its first byte after its last, so the output has the input's length. An
	 * empty key throws on the first input byte, and empty input returns an empty array.
	 */
	public  static byte[] xorBytes(byte input[], byte key[]){
		byte[] tmp = new byte[input.length];
		int key_idx = 0;
		
		for (int idx = 0; idx < input.length; ++idx) {
			tmp[idx] = (byte)(input[idx] ^ key[key_idx++]);
			if (key_idx == key.length) {
				key_idx = 0;
			}
		}
		return tmp;
	}	
}
