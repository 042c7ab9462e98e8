package svg.css;

import com.yandex.mobile.ads.impl.X6;

import java.util.Locale;

class StringScanner {
    String input;
    private NumberReader numberReader = new NumberReader();
    int position = 0;
    int length = 0;

    StringScanner(String input) {
        String trim = input.trim();
        this.input = trim;
        this.length = trim.length();
    }

    static boolean isWhitespace(int ch) {
        return ch == 32 || ch == 10 || ch == 13 || ch == 9;
    }

    final int nextChar() {
        if (this.position == this.length) {
            return -1;
        }
        int i = this.position + 1;
        this.position = i;
        if (i < this.length) {
            return this.input.charAt(i);
        }
        return -1;
    }

    final boolean isAtEnd() {
        return this.position == this.length;
    }

    final Integer readChar() {
        int i = this.position;
        if (i == this.length) {
            return null;
        }
        String str = this.input;
        this.position = i + 1;
        return Integer.valueOf(str.charAt(i));
    }

    final boolean consumeChar(char ch) {
        int i = this.position;
        boolean found = i < this.length && this.input.charAt(i) == ch;
        if (found) {
            this.position++;
        }
        return found;
    }

    final boolean consumeString(String str) {
        int length2 = str.length();
        int i = this.position;
        boolean found = i <= this.length - length2 && this.input.substring(i, i + length2).equals(str);
        if (found) {
            this.position += length2;
        }
        return found;
    }

    final Boolean parseFlag(Object obj) {
        if (obj == null) {
            return null;
        }
        skipCommaSeparator();
        int i = this.position;
        char flagChar = '\u0000';
        if (i != this.length) {
            flagChar = this.input.charAt(i);
        }
        if (flagChar == '0' || flagChar == '1') {
            this.position++;
            return Boolean.valueOf(flagChar == '1');
        }
        return null;
    }

    final float parseNumber() {
        float val = this.numberReader.parse(this.position, this.length, this.input);
        if (!Float.isNaN(val)) {
            this.position = this.numberReader.endPosition();
        }
        return val;
    }

    final Length parseLength() {
        float scalar = parseNumber();
        if (Float.isNaN(scalar)) {
            return null;
        }
        int units = parseUnit();
        if (units == 0) {
            units = 1;
        }
        return new Length(scalar, units);
    }

    final String parseQuotedString() {
        if (isAtEnd()) {
            return null;
        }
        int start = this.position;
        char quote = this.input.charAt(start);
        if (quote != '\'' && quote != '\"') {
            return null;
        }
        int c = nextChar();
        while (c != -1 && c != quote) {
            c = nextChar();
        }
        if (c == -1) {
            this.position = start;
            return null;
        }
        this.position++;
        return this.input.substring(start + 1, this.position - 1);
    }

    final String parseIdent() {
        return readUntil(' ', false);
    }

    final String readUntil(char lookFor, boolean stopAtWhitespace) {
        if (isAtEnd()) {
            return null;
        }
        char firstChar = this.input.charAt(this.position);
        if ((!stopAtWhitespace && isWhitespace(firstChar)) || firstChar == lookFor) {
            return null;
        }
        int start = this.position;
        int c = nextChar();
        while (c != -1 && c != lookFor && (stopAtWhitespace || !isWhitespace(c))) {
            c = nextChar();
        }
        return this.input.substring(start, this.position);
    }

    final int parseUnit() {
        if (isAtEnd()) {
            return 0;
        }
        if (this.input.charAt(this.position) == '%') {
            this.position++;
            return 9;
        }
        int i = this.position;
        if (i > this.length - 2) {
            return 0;
        }
        try {
            int result = X6.c(this.input.substring(i, i + 2).toLowerCase(Locale.US));
            this.position += 2;
            return result;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    final float parseListNumber() {
        skipCommaSeparator();
        float val = this.numberReader.parse(this.position, this.length, this.input);
        if (!Float.isNaN(val)) {
            this.position = this.numberReader.endPosition();
        }
        return val;
    }

    final float parseOptionalFloat(float oldVal) {
        if (Float.isNaN(oldVal)) {
            return Float.NaN;
        }
        skipCommaSeparator();
        return parseNumber();
    }

    final boolean skipCommaSeparator() {
        skipWhitespace();
        int i = this.position;
        if (i == this.length || this.input.charAt(i) != ',') {
            return false;
        }
        this.position++;
        skipWhitespace();
        return true;
    }

    final void skipWhitespace() {
        while (true) {
            int i = this.position;
            if (i < this.length && isWhitespace(this.input.charAt(i))) {
                this.position++;
            } else {
                return;
            }
        }
    }
}
