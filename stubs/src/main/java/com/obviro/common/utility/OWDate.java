// Stand-in for the host platform's OWDate: a date read from text; toString writes the form it reads back.
package com.obviro.common.utility;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OWDate {
	/** The written form, read first. */
	private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
	private static final String[] READ_FORMATS = { FORMAT, "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss",
			"yyyy-MM-dd", "EEE MMM dd HH:mm:ss zzz yyyy" };

	private final Date date;

	/** Accepts the written form, the other ISO-like forms above, Date.toString() text and milliseconds since 1970. */
	public OWDate(String pText) throws OWDateFormatterException {
		if (pText == null)
			throw new OWDateFormatterException("no date text");
		String _text = pText.trim();
		if (_text.matches("-?\\d{9,}")) {
			date = new Date(Long.parseLong(_text));
			return;
		}
		for (int i = 0; i < READ_FORMATS.length; i++) {
			SimpleDateFormat _format = new SimpleDateFormat(READ_FORMATS[i], Locale.US);
			_format.setLenient(false);
			ParsePosition _pos = new ParsePosition(0);
			Date _d = _format.parse(_text, _pos);
			if (_d != null && _pos.getIndex() == _text.length()) {
				date = _d;
				return;
			}
		}
		throw new OWDateFormatterException("not a date: " + pText);
	}

	public Date getJavaDate() {
		return date;
	}

	public String toString() {
		return new SimpleDateFormat(FORMAT, Locale.US).format(date);
	}
}
