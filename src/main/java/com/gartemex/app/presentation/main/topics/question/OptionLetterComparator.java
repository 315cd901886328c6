/*
 * Orders Option objects by letter through Kotlin's compareValues, where a null letter sorts first;
 * any argument that is not an Option throws ClassCastException.
 */
package com.gartemex.app.presentation.main.topics.question;

import com.gartemex.app.domain.model.pastpapers.Option;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class OptionLetterComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Option)first).getLetter(), ((Option)second).getLetter());
    }

    public OptionLetterComparator() {
    }
}
