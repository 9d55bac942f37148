package com.braletor.framework.util.code;

/**
 * Several numbers in one code: a code of n numbers and the length l is l base-36 digits (0-9,
 * a-z, either case), each number written in l / n of them, zero-padded, first number first.
 * E.g. with (3, 12) "0000002s0005" holds 0, 100 and 5.
 */
public class UnionCodeUtil {

    private final int numbers;
    private final int length;

    public UnionCodeUtil(int numbers, int length) {
        this.numbers = numbers;
        this.length = length;
    }

    /**
     * The numbers of the code; fails with an IllegalArgumentException on any other string.
     */
    public int[] decode(String code) {
        if (!code.matches("[0-9a-zA-Z]{" + length + "}")) {
            throw new IllegalArgumentException("not a code of " + length + " base-36 digits: " + code);
        }
        int width = length / numbers;
        int[] elements = new int[numbers];
        for (int i = 0; i < numbers; i++) {
            elements[i] = Integer.parseInt(code.substring(i * width, i * width + width), 36);
        }
        return elements;
    }
}
