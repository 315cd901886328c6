/*
 * Finds the outermost delimited spans in a string and returns each one as a pair of start index
 * and exclusive end index. findPairs tests every index, pushing the index when opening starts
 * there and popping when ending starts there. A pair is recorded only when a pop empties the
 * stack, so nested spans fold into their outermost one.
 */
package com.gartemex.app.shared.svg;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public final class PairScanner {

    public static final PairScanner INSTANCE;

    static {

        INSTANCE = new PairScanner();
    }

    private PairScanner() {
    }

    /**
     * Returns the start and end index of every outermost span that begins with {@code opening}
     * and ends with {@code ending}.
     */
    public final List<Pair<Integer, Integer>> findPairs(String text, String opening, String ending) {

        List result = new ArrayList();

        Stack<Integer> stack = new Stack<>();

        int maxLength = Math.max(opening.length(), ending.length());

        // The last start index worth testing. If the text is shorter than the shorter delimiter,
        // this is negative and an empty list is returned.
        int lastIndex = text.length() - Math.min(opening.length(), ending.length());

        if (0 <= lastIndex) {

            int i = 0;

            while (true) {
                int next = i + 1;

                String candidate = text.substring(i, Math.min(i + maxLength, text.length()));

                // Opening is tested first, so when both delimiters match at i, only a push
                // happens.
                if (StringsKt.startsWith(candidate, opening, false)) {

                    stack.push(Integer.valueOf(i));
                } else {

                    // An ending with nothing open is ignored, and openings that are never closed
                    // stay on the stack and yield no pair.
                    if (StringsKt.startsWith(candidate, ending, false) && !stack.isEmpty()) {

                        Integer start = stack.pop();

                        if (stack.isEmpty()) {
                            // For example, "a(b(c))d" with "(" and ")" pushes 1 and 3, pops 3 at
                            // 5, then pops 1 at 6 and records (1, 7), the index just past the
                            // closing ")".
                            result.add(TuplesKt.to(start, Integer.valueOf(ending.length() + i)));
                        }
                    }
                }
                if (i == lastIndex) {
                    break;
                }

                i = next;
            }
        }
        return result;
    }
}
