/*
 * Shows text as stars. It keeps the wrapped text's length but answers '*' for every index, and its
 * sub-sequences stay masked with the matching length.
 */
package app.support;

class MaskedCharSequence implements CharSequence {

    private CharSequence text;

    public MaskedCharSequence(CharSequence text) {
        this.text = text;
    }

    @Override
    public char charAt(int index) {
        return '*';
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new MaskedCharSequence(text.subSequence(start, end));
    }

}
