/*
 * Rewrites a text by first running a fixed chain of regex replacements over it, then passing it
 * through three separator patterns twice. The first sweep applies each pattern to expand counted
 * markers into repeated separators; the second sweep, in the same pattern order, collapses runs of
 * empty segments back into counted markers. Every pattern and replacement text is built at call
 * time from decoder calls whose keys come from RuntimeState, SeedGenerator, SlotStore and the
 * other random sources, so none of them is visible here. The class holds no state of its own
 * between calls.
 */
package com.lansabex.mms.ui.util

import app.ui.BundleParser
import app.ui.CharStream
import app.ui.Codec
import app.ui.CryptoUtils
import app.ui.DocFileUtils
import app.ui.IoUtils
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.RandomSource
import app.ui.RandomSource3
import app.ui.ReflectionStrings
import app.ui.RuntimeState
import app.ui.SeedGenerator
import app.ui.SlotStore
import app.ui.StringDecoderA2
import app.ui.SystemCheckUtils
import app.ui.xor

/** Normalizes a text and compacts runs of separators into counted markers. */
internal class KtReducePrefix {
    companion object {
        /**
         * Order matters: stripNoise must run first so both sweeps see normalized text, and each
         * collapse pass reuses the exact separator its matching expand pass used. The last
         * character of the collapsed result is removed, so an empty result makes substring(0, -1)
         * throw.
         */
        fun reduceText(text: String): String {
            val cleanedWhitespace = stripNoise(text + "")
            // This decoded value is used both as a regex, to split, and as literal text, when
            // segments are joined again, so it has to work in both roles.
            val repeatMarkRaw = StringDecoderA2.decodeWithAdjust("", (RandomSource.probeIntSize() xor 0xffffd6ae.toInt()).toShort())
            
            val expandedRepeats = expandRepeatCounts(cleanedWhitespace, repeatMarkRaw)
            
            // The two keys feed the per-character loop below, which builds the second separator
            // the same way the other inline loops in this class build their texts.
            val keyB = (RuntimeState.initCachedValue() xor 0xffffde59.toInt()).toShort()
            val keyC = (RuntimeState.initCachedValue() xor 0xffffe47f.toInt()).toShort()
            val chars = IntArray("".length)
            var index3 = 0
            val stream3 = CharStream("")
            while (stream3.hasNext()) {
                val c = stream3.nextChar()
                val codec = Codec.codecFor(c)
                // Kotlin's infix xor binds more loosely than *, so this is (index3 * keyC) xor
                // keyB. For example, index 2 with keyC 5 and keyB 1 subtracts 11 from the codec
                // offset.
                chars[index3] = codec.decode(codec.offsetOf(c) - (index3 * keyC.toInt() xor keyB.toInt()))
                index3++
            }
            val sepRaw = String(chars, 0, index3)
            
            val expandedRepeats2 = expandRepeatCounts(expandedRepeats, sepRaw)
            
            val trailingRaw = CryptoUtils.decodeStringA("", (SlotStore.loadSeed32() xor 0x72cd).toShort())
            
            val merged = expandRepeatCounts(expandedRepeats2, trailingRaw)
            // The collapse passes run in the same order as the expand passes, using repeatMarkRaw,
            // then sepRaw, then trailingRaw.
            val collapsed1 = collapseEmptySegments(merged, repeatMarkRaw)
            val collapsed2 = collapseEmptySegments(collapsed1, sepRaw)
            val collapsed3 = collapseEmptySegments(collapsed2, trailingRaw)
            // Drops exactly one trailing character from whatever the three collapse passes
            // produced.
            return collapsed3.substring(0, collapsed3.length - 1)
        }
        
        /** Joins the segments again, writing each run of empty segments as one separator followed by the run length. */
        private fun collapseEmptySegments(text: String, sep: String): String {
            // dropLastWhile removes empty pieces at the end, so trailing separators in the input
            // are lost and never counted.
            val parts = text.split(Regex(sep)).dropLastWhile { it.isEmpty() }.toTypedArray()
            var result = "" as String
            var emptyCount = 0
            for (i in parts.indices) {
                // A segment counts as empty if nothing is left after deleting every match of a
                // further decoded pattern, so a segment holding only such text is treated like a
                // truly empty one.
                val isEmptyAfterStrip = parts[i].replace(
                    Regex(StringDecoderA2.decodeWithShift("", (SlotStore.loadSeed32() xor 0x11b3).toShort())), 
                    ""
                ).length == 0
                
                if (isEmptyAfterStrip) {
                    parts[i] = ""
                    // An empty first segment is blanked but not counted, because no separator
                    // comes before it.
                    if (i != 0) emptyCount++
                } else {
                    if (emptyCount != 0) {
                        // Worked case: the parts "a", "", "", "b" give emptyCount 2 at "b", so the
                        // output is "a", then sep, then "3", then "b". The count is the number of
                        // separators that stood between the two non-empty neighbours. Empty
                        // segments that come after the last non-empty one are counted but never
                        // written out.
                        val repeatCountStr = (emptyCount + 1).toString()
                        result = result + sep + "" + repeatCountStr + ""
                    } else if (i != 0) {
                        result = result + sep
                    }
                    emptyCount = 0
                }
                result += parts[i]
            }
            return result
        }
        
        /** Expands a leading repeat count in each segment into that many separators, minus one. */
        private fun expandRepeatCounts(text: String, sep: String): String {
            // Same split rule as collapseEmptySegments: trailing empty pieces vanish here too and
            // are not restored when the segments are joined.
            val parts = text.split(Regex(sep)).dropLastWhile { it.isEmpty() }.toTypedArray()
            var result = "" as String
            
            for (i in parts.indices) {
                val part = parts[i]
                // The mark text is decoded again for every segment. Each character is its codec
                // offset minus (keyA + index), plus keyB2.
                val keyA = (RuntimeState.initCachedValue() xor 0xffffd634.toInt()).toShort()
                val keyB2 = (RuntimeState.initCachedValue() xor 0xffffb8d9.toInt()).toShort()
                val chars = IntArray("".length)
                var index = 0
                val stream = CharStream("")
                while (stream.hasNext()) {
                    val c = stream.nextChar()
                    val codec = Codec.codecFor(c)
                    chars[index] = codec.decode(codec.offsetOf(c) - (keyA + index) + keyB2)
                    index++
                }
                val repeatMarkPattern = String(chars, 0, index)
                // This is a literal search, not a regex match, so the mark is found only as exact
                // text.
                var repeatMarkIndex = part.indexOf(repeatMarkPattern)
                
                // A prefix in front of the mark is dropped when the pattern consumes it entirely
                if (repeatMarkIndex > 0) {
                    val beforeMark = parts[i].substring(0, repeatMarkIndex)
                    val key3 = (SeedGenerator.nextInt() xor 0x3ae2).toShort()
                    val chars3 = IntArray("".length)
                    var index3 = 0
                    val stream3 = CharStream("")
                    while (stream3.hasNext()) {
                        val c = stream3.nextChar()
                        val codec = Codec.codecFor(c)
                        chars3[index3] = codec.decode(codec.offsetOf(c) - (key3.toInt() xor index3))
                        index3++
                    }
                    val prefixPattern = String(chars3, 0, index3)
                    // The prefix is removed only when prefixPattern's matches make up all of
                    // beforeMark. After that, parts[i] starts with the mark, while the local part
                    // still holds the untrimmed segment.
                    if (beforeMark.replace(Regex(prefixPattern), "").length == 0) {
                        parts[i] = parts[i].substring(repeatMarkIndex)
                        repeatMarkIndex = 0
                    }
                }
                
                val key4 = (RuntimeState.initCachedValue() xor 0xffff9850.toInt()).toShort()
                val chars4 = IntArray("".length)
                var index4 = 0
                val stream4 = CharStream("")
                while (stream4.hasNext()) {
                    val c = stream4.nextChar()
                    val codec = Codec.codecFor(c)
                    chars4[index4] = codec.decode((key4.toInt() xor index4) + codec.offsetOf(c))
                    index4++
                }
                // Finds the end text that closes the count. It is searched for in the possibly
                // trimmed parts[i].
                val afterMarkIndex = parts[i].indexOf(String(chars4, 0, index4))
                
                // Expansion happens only when the mark is at the very start of the segment and the
                // end text is present.
                if (repeatMarkIndex == 0 && afterMarkIndex != -1) {
                    try {
                        // The count is read between index 1 and the end text, so the mark is taken
                        // to be one character long. Likewise, the value starts one character after
                        // the end index. With mark M and end E, the segment "M3Exyz" gives count 3
                        // and becomes two separators followed by "xyz". Rejoining then adds one
                        // more, which matches the count 3 that collapse writes.
                        val repeatCount = parts[i].substring(1, afterMarkIndex).toInt()
                        var expanded2 = "" as String
                        // A count of 1, 0 or a negative number makes this range empty, so no
                        // separators are added and only the mark and count are removed.
                        for (j in 0 until repeatCount - 1) {
                            expanded2 += sep
                        }
                        val val2 = parts[i].substring(afterMarkIndex + 1)
                        parts[i] = expanded2 + val2
                    } catch (ignored: Exception) {
                    }
                }
                
                if (i < parts.size - 1) {
                    // Each segment except the last is followed by the literal separator, so sep
                    // must read correctly as plain text as well as a regex.
                    result = result + parts[i] + sep
                } else {
                    result += parts[i]
                }
            }
            return result
        }
        
        /** Applies a fixed chain of regex replacements in three groups, each with its own replacement text. */
        private fun stripNoise(text: String): String {
            // The replacements run in sequence, so each pattern sees the output of all earlier
            // ones. Kotlin's Regex.replace treats $ and backslash in a replacement as group
            // references and escapes.
            var cleaned = text
            val firstPattern = Regex(
                ReflectionStrings.decodeXorSum(
                    "", 
                    (MersenneRandom.nextInt() xor 0x2009).toShort(), 
                    (MersenneRandom.nextInt() xor 0x251a).toShort()
                )
            )
            val firstReplacement = ReflectionStrings.decodeShiftSum(
                "", 
                (MersenneRandom.nextInt() xor 0x57bc).toShort(), 
                (MersenneRandom.nextInt() xor 0x4f96).toShort()
            )
            // Group one has three patterns, at this line, the next line and the inline decoded one
            // below. All three write firstReplacement.
            cleaned = firstPattern.replace(cleaned, firstReplacement)
            cleaned = Regex(BundleParser.decodeText("", (SeedGenerator.nextInt() xor 0x678d).toShort(), (SeedGenerator.nextInt() xor 0x27bd).toShort())).replace(cleaned, firstReplacement)
            
            val key1 = (RuntimeState.initCachedValue() xor 0xffff917a.toInt()).toShort()
            val key2 = (RuntimeState.initCachedValue() xor 0xffff8efe.toInt()).toShort()
            val chars1 = IntArray("".length)
            var index1 = 0
            val stream1 = CharStream("")
            while (stream1.hasNext()) {
                val c = stream1.nextChar()
                val codec = Codec.codecFor(c)
                // Each character here is the codec offset plus key1, key2 and its own index.
                chars1[index1] = codec.decode(key1 + index1 + codec.offsetOf(c) + key2)
                index1++
            }
            cleaned = Regex(String(chars1, 0, index1)).replace(cleaned, firstReplacement)
            
            // Group two has three patterns, this one and the two that follow the loop. All three
            // write the inline-decoded secondReplacement.
            val secondPattern = Regex(IoUtils.unscrambleText("", (SlotStore.loadSeed32() xor 0x32cb).toShort()))
            val key3 = (RandomSource.probeIntSize() xor 0xffffd61d.toInt()).toShort()
            val chars2 = IntArray("".length)
            var index2 = 0
            val stream2 = CharStream("")
            while (stream2.hasNext()) {
                val c = stream2.nextChar()
                val codec = Codec.codecFor(c)
                chars2[index2] = codec.decode((key3.toInt() xor index2) + codec.offsetOf(c))
                index2++
            }
            val secondReplacement = String(chars2, 0, index2)
            cleaned = secondPattern.replace(cleaned, secondReplacement)
            
            val key4 = (RuntimeState.initCachedValue() xor 0xffffa0b2.toInt()).toShort()
            val chars3 = IntArray("".length)
            var index3 = 0
            val stream3 = CharStream("")
            while (stream3.hasNext()) {
                val c = stream3.nextChar()
                val codec = Codec.codecFor(c)
                chars3[index3] = codec.decode(codec.offsetOf(c) - (key4 + index3))
                index3++
            }
            cleaned = Regex(String(chars3, 0, index3)).replace(cleaned, secondReplacement)
            cleaned = Regex(StringDecoderA2.decodeWithAdjust("", (MersenneRandom.nextInt() xor 0x6427).toShort())).replace(cleaned, secondReplacement)
            
            // Group three has seven patterns, this one and six more below. Every one of them
            // writes thirdReplacement.
            val thirdPattern = Regex(
                SystemCheckUtils.decodeString(
                    "", 
                    (RandomSource3.nextInt3() xor 0x57c6).toShort(), 
                    (RandomSource3.nextInt3() xor 0x5ce).toShort()
                )
            )
            val thirdReplacement = CryptoUtils.decodeStringA("", (RandomSource3.nextInt3() xor 0x5bf2).toShort())
            cleaned = thirdPattern.replace(cleaned, thirdReplacement)
            
            val key5 = (SeedGenerator.nextInt() xor 0x6ad2).toShort()
            val chars4 = IntArray("".length)
            var index4 = 0
            val stream4 = CharStream("")
            while (stream4.hasNext()) {
                val c = stream4.nextChar()
                val codec = Codec.codecFor(c)
                // The key is cycled through KeyTable.keys by index modulo the table size and mixed
                // with key5 + index before being subtracted.
                chars4[index4] = codec.decode(codec.offsetOf(c) - (KeyTable.keys[index4 % KeyTable.keys.size] xor (key5 + index4)))
                index4++
            }
            cleaned = Regex(String(chars4, 0, index4)).replace(cleaned, thirdReplacement)
            cleaned = Regex(DocFileUtils.decodeText("", (RuntimeState.initCachedValue() xor 0xffffc937.toInt()).toShort())).replace(cleaned, thirdReplacement)
            cleaned = Regex(StringDecoderA2.decodeWithIndex("", (RandomSource3.nextInt3() xor 0x4648).toShort())).replace(cleaned, thirdReplacement)
            
            val key6 = (RandomSource.probeIntSize() xor 0xffffa939.toInt()).toShort()
            val key7 = (RandomSource.probeIntSize() xor 0xffffdb1a.toInt()).toShort()
            val chars5 = IntArray("".length)
            var index5 = 0
            val stream5 = CharStream("")
            while (stream5.hasNext()) {
                val c = stream5.nextChar()
                val codec = Codec.codecFor(c)
                // As in reduceText, the product is xor'd with key6 before the offset is added.
                chars5[index5] = codec.decode((index5 * key7.toInt() xor key6.toInt()) + codec.offsetOf(c))
                index5++
            }
            cleaned = Regex(String(chars5, 0, index5)).replace(cleaned, thirdReplacement)
            
            val key8 = (SeedGenerator.nextInt() xor 0x6934).toShort()
            val key9 = (SeedGenerator.nextInt() xor 0x4e4).toShort()
            val chars6 = IntArray("".length)
            var index6 = 0
            val stream6 = CharStream("")
            while (stream6.hasNext()) {
                val c = stream6.nextChar()
                val codec = Codec.codecFor(c)
                chars6[index6] = codec.decode(codec.offsetOf(c) - (key8 + index6) - key9)
                index6++
            }
            cleaned = Regex(String(chars6, 0, index6)).replace(cleaned, thirdReplacement)
            
            val key10 = (RandomSource3.nextInt3() xor 0x95c).toShort()
            val key11 = (RandomSource3.nextInt3() xor 0x2fa1).toShort()
            val chars7 = IntArray("".length)
            var index7 = 0
            val stream7 = CharStream("")
            while (stream7.hasNext()) {
                val c = stream7.nextChar()
                val codec = Codec.codecFor(c)
                val offset = codec.offsetOf(c)
                // This combines the cycled table key with 2 × key10 + index × key11. The last
                // pattern's result is returned directly.
                chars7[index7] = codec.decode((KeyTable.keys[index7 % KeyTable.keys.size] xor (key10 + key10 + index7 * key11)) + offset)
                index7++
            }
            return Regex(String(chars7, 0, index7)).replace(cleaned, thirdReplacement)
        }
    }
}
