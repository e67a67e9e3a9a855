/*
 * Measures a network target by running an external command against it, reading the output line by
 * line, and turning the result into a quality label. While reading, reply lines feed a running
 * jitter (mean absolute deviation from the first reply) and other lines are collected into a
 * summary text; at the end that text is tokenized for sent, received and average latency, which
 * feed a rating formula whose score is mapped to a label and logged. Operations are reachable
 * through invokeStatic by numeric selector, and ping invokes its helpers through the same
 * dispatcher. The shared stopRequested flag lets setStop cut a running probe short.
 */
package app.ui;

import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class PingProbe
{
    /**
     * Cleared at the start of each ping and set by setStop; ping checks it after logging each
     * output line and returns its default result once it is true, so a setStop issued before ping
     * starts has no effect.
     */
    public static boolean stopRequested = false;

    /**
     * Plain alias that forwards to invokeStatic.
     */
    public static Object dispatch(int i, Object... args) {
        return invokeStatic(i, args);
    }

    public static Object invokeStatic(int selector, Object... args)
    {
        // The selector is reduced modulo a value derived from RuntimeState before matching, so
        // different large selectors can reach the same case; unmatched or negative remainders
        // return null. Arguments are cast directly, so float parameters must arrive boxed as
        // Float, and a Double or Integer throws ClassCastException.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
        {
            case 3:
                return describeScore((Float) args[0]);
            case 4:
                return getPing((Float) args[0], (Float) args[1], (Float) args[2]);
            case 5:
                setStop();
                return null;
            case 6:
                return extractValue((String) args[0]);
            case 7:
                return ping((String) args[0]);
            case 8:
                return processResult((String) args[0], (Float) args[1]);
            default:
                return null;
        }
    }

    /**
     * Maps a score to one of six decoded labels by descending thresholds: above 4.37, above 4.28,
     * above 4.0, above 2.5, above 0, and otherwise. For example 4.39 takes the first branch, 3.0
     * the fourth, and 0 or NaN the last, since NaN fails every comparison.
     */
    private static String describeScore(float score)
    {
        double value = score;
        String label;
        if (value > 4.37)
        {
            label = CipherKeys.decode("\u8217\u8218\u8219\u821a\u821b", (short) (SeedGenerator.nextInt() ^ 0x2917));
        }
        else if (value > 4.28)
        {
            label = FileDownloader.decodeShifted("\uc4b7\uc4b8\uc4b9\uc4ba\uc4bc", (short) (KeySource.next() ^ 0x2f8c));
        }
        else if (value > 4.0)
        {
            // Each decode loop walks the code points of its source, shifts each one's offset
            // within its Codec by a term built from seeds and the position, and builds a string
            // from as many code points as were read.
            short shortSeed1 = (short) (ShiftSource.next() ^ 0x5628);
            short shortSeed2 = (short) (ShiftSource.next() ^ 0x1aa3);
            int[] decoded = new int["".length()];
            CharStream coder = new CharStream("");
            int index = 0;
            for (; coder.hasNext(); )
            {
                int codePoint = coder.nextChar();
                Codec codecToUse = Codec.codecFor(codePoint);
                decoded[index] = codecToUse.decode(codecToUse.offsetOf(codePoint) - (index * shortSeed2 ^ shortSeed1));
                index++;
            }
            label = new String(decoded, 0, index);
        }
        else if (value > 2.5)
        {
            short shortSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffe2fd);
            int[] decoded = new int["".length()];
            CharStream coder = new CharStream("");
            int index = 0;
            for (; coder.hasNext(); )
            {
                int codePoint = coder.nextChar();
                Codec codecToUse = Codec.codecFor(codePoint);
                decoded[index] = codecToUse.decode(shortSeed + shortSeed + shortSeed + index + codecToUse.offsetOf(codePoint));
                index++;
            }
            label = new String(decoded, 0, index);
        }
        else if (score > 0.0f)
        {
            short shortSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff9b35);
            int[] decoded = new int["".length()];
            CharStream coder = new CharStream("");
            int index = 0;
            for (; coder.hasNext(); )
            {
                int codePoint = coder.nextChar();
                Codec codecToUse = Codec.codecFor(codePoint);
                // This variant also mixes in CipherKeys.KEY, cycling through it by position modulo
                // its length.
                decoded[index] = codecToUse.decode(codecToUse.offsetOf(codePoint) - (CipherKeys.KEY[index % CipherKeys.KEY.length] ^ shortSeed + index));
                index++;
            }
            label = new String(decoded, 0, index);
        }
        else
        {
            label = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffae96));
        }

        // A second decoded piece sits between the label and the score in the log line; only the
        // label itself is returned.
        short suffixSeed = (short) (OffsetSource.next() ^ 0xffffc606);
        int[] decoded = new int["".length()];
        CharStream coder = new CharStream("");
        int index = 0;
        for (; coder.hasNext(); )
        {
            int codePoint = coder.nextChar();
            Codec codecToUse = Codec.codecFor(codePoint);
            decoded[index] = codecToUse.decode(suffixSeed + index + codecToUse.offsetOf(codePoint));
            index++;
        }
        Log.i(MDApp.GLOBAL_TAG, label + new String(decoded, 0, index) + Float.toString(score));

        return label;
    }

    /**
     * Sets the shared flag; it only has an effect while a ping is reading output.
     */
    public static void setStop()
    {
        stopRequested = true;
    }

    /**
     * Returns the trimmed text after the last occurrence of one decoded marker (skipping one
     * character past it) up to the last occurrence of a second marker. If the first marker is
     * absent the start becomes 0; if the second is absent or lies before the start, substring
     * throws StringIndexOutOfBoundsException, which ping does not catch.
     */
    private static String extractValue(String line)
    {
        return line.substring(line.lastIndexOf(Codec.decode("", (short) (SeedGenerator.nextInt() ^ 0x3041), (short) (SeedGenerator.nextInt() ^ 0x4c04)))
                + 1, line.lastIndexOf(CharShifter.decode("", (short) (SeedGenerator.nextInt() ^ 0x7c72), (short) (SeedGenerator.nextInt() ^ 0x3d1a))))
                .trim();
    }

    /**
     * Runs the command, classifies each output line, and returns either a decoded default result
     * (null target, stop request or an early-exit line) or the label produced from the collected
     * text and the final jitter.
     */
    private static String ping(String target)
    {
        String ping_executable
                = CharRotator.decode("", (short) (SlotStore.loadSeed32() ^ 0x1dd1), (short) (SlotStore.loadSeed32() ^ 0x59fc));
        int responses_counted
                = 0;

        stopRequested = false;

        String result
                = DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffdaa7));

        if (target == null)
        {
            return result;
        }

        Float jitter
                = 0.0f;
        String final_out
                = "";

        Runtime my_runtime = Runtime.getRuntime();
        try
        {
            // The command string is the decoded prefix, the literal 40, a second decoded piece and
            // the target, joined with no added spaces, so any separators must come from the
            // decoded pieces; Runtime.exec then splits the string on whitespace.
            StringBuilder _stringBuilder
                    = new StringBuilder(ping_executable).append(Integer.toString(40));

            String ping_count
                    = FileDownloader.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x2a79));

            InputStream is_pooper
                    = my_runtime.exec(_stringBuilder.append(ping_count).append(target).toString()).getInputStream();
            InputStreamReader isr_shooter
                    = new InputStreamReader(is_pooper);
            BufferedReader br_writer
                    = new BufferedReader(isr_shooter);

            float delta_sum
                    = 0.0f;
            float sum_samples
                    = 0.0f;
            float first_sample
                    = -1.0f;

            while (true)
            {
                // A null line means the output stream ended; this is the loop's only exit that
                // leads on to processResult.
                String intermediate = br_writer.readLine();
                if (intermediate == null)
                {
                    br_writer.close();
                    break;
                }

                Log.i(MDApp.GLOBAL_TAG, intermediate);

                // Checked after the line is logged, so a stop takes effect at the next line the
                // process emits; a process that stays silent is not interrupted.
                if (stopRequested == true)
                {
                    return result;
                }

                short shortSeed1 =
                        (short) (SeedGenerator.nextInt() ^ 0x4111);
                short shortSeed2 =
                        (short) (SeedGenerator.nextInt() ^ 0xf61);
                int[] decoded = new int["".length()];
                CharStream coder = new CharStream("");
                int index = 0;
                for (; coder.hasNext(); )
                {
                    int codePoint = coder.nextChar();
                    Codec codecToUse = Codec.codecFor(codePoint);
                    decoded[index] = codecToUse.decode(codecToUse.offsetOf(codePoint) - (CipherKeys.KEY[index % CipherKeys.KEY.length] ^ index * shortSeed2 + shortSeed1));
                    index++;
                }
                String intermediate_keyword = new String(decoded, 0, index);

                // A line starting with this first keyword ends the probe at once with the default
                // result and skips processResult.
                if (intermediate.startsWith(intermediate_keyword) == true)
                {
                    return result;
                }

                shortSeed1 = (short) (SlotStore.loadSeed32() ^ 0x91f);
                shortSeed2 = (short) (SlotStore.loadSeed32() ^ 0x54c1);
                decoded = new int["".length()];
                coder = new CharStream("");
                index = 0;
                for (; coder.hasNext(); )
                {
                    int codePoint = coder.nextChar();
                    Codec codecToUse = Codec.codecFor(codePoint);
                    decoded[index] = codecToUse.decode(codecToUse.offsetOf(codePoint) - (shortSeed1 + index) + shortSeed2);
                    index++;
                }
                intermediate_keyword = new String(decoded, 0, index);

                // Lines starting with the second keyword count as replies, and the value between
                // the markers is parsed as a float sample; a non-numeric value throws
                // NumberFormatException, which is not caught here.
                if (intermediate.startsWith(intermediate_keyword) == true)
                {
                    float sample = Float.parseFloat((String) invokeStatic(611616, intermediate));

                    // deviations are measured against the first reply
                    if (first_sample == -1.0f)
                    {
                        // -1 marks that no sample exists yet; the first reply only sets the
                        // reference and adds no deviation.
                        first_sample = sample;
                    }
                    else
                    {
                        delta_sum = delta_sum + Math.abs(first_sample - sample);

                        Log.i(MDApp.GLOBAL_TAG, Float.toString(delta_sum));
                    }

                    // Every reply, including the first, adds to the sum and the count.
                    sum_samples = sum_samples + sample;

                    responses_counted++;
                }
                else
                {
                    // Every other line is appended to final_out with a decoded suffix; this
                    // accumulated text is what processResult later tokenizes.
                    shortSeed1 = (short) (SlotStore.loadSeed32() ^ 0x2d21);
                    shortSeed2 = (short) (SlotStore.loadSeed32() ^ 0x227d);
                    decoded = new int["".length()];
                    coder = new CharStream("");
                    index = 0;
                    for (; coder.hasNext(); )
                    {
                        int codePoint = coder.nextChar();
                        Codec codecToUse = Codec.codecFor(codePoint);
                        decoded[index] = codecToUse.decode(shortSeed1 + index + codecToUse.offsetOf(codePoint) - shortSeed2);
                        index++;
                    }
                    final_out = final_out + intermediate + new String(decoded, 0, index);
                }

                // Jitter is the deviation sum divided by responses minus one, since n replies give
                // n-1 deviations; the divisor floors at 2, so zero or one reply yields
                // delta_sum/1, which is 0. For samples 10, 12 and 9 the deviations are 2 and 1, so
                // jitter is 3/(3-1) = 1.5.
                int divisor = 2;
                if (responses_counted >= 2)
                {
                    divisor = responses_counted;
                }

                float current_jitter = delta_sum / (divisor - 1);
                // Recomputed after every line, reply or not, so the value kept is the one after
                // the last line read.
                jitter = current_jitter;

                shortSeed1 = (short) (SlotStore.loadSeed32() ^ 0x7d87);
                shortSeed2 = (short) (SlotStore.loadSeed32() ^ 0xd93);
                decoded = new int["".length()];
                coder = new CharStream("");
                index = 0;
                for (; coder.hasNext(); )
                {
                    int codePoint = coder.nextChar();
                    Codec codecToUse = Codec.codecFor(codePoint);
                    decoded[index] = codecToUse.decode(shortSeed1 + index + codecToUse.offsetOf(codePoint) + shortSeed2);
                    index++;
                }

                Log.i(MDApp.GLOBAL_TAG, new String(decoded, 0, index) + Float.toString(current_jitter));

                // This log line divides the running sum by the same floored divisor.
                Log.i(MDApp.GLOBAL_TAG, Float.toString(sum_samples / divisor));
            }
        }
        catch (IOException e)
        {
            // An I/O failure is only printed; the loop is left and the partial final_out and
            // jitter still go on to processResult.
            e.printStackTrace();
        }

        // Hands the collected text and the final jitter on through the dispatcher; the label it
        // returns becomes ping's result.
        return (String) invokeStatic(90140, final_out, jitter);
    }


    /**
     * Turns latency, loss and jitter into a score. Below 160 the adjusted latency is divided by
     * 40; otherwise 120 is removed first and it is divided by 10, and both give 4 at exactly 160,
     * so the rating has no jump there. Loss costs 2.5 rating points per percent. Example: latency
     * 20, loss 0, jitter 5 gives 30+10 = 40, then 40/40 = 1 and rating 92.2.
     */
    private static float getPing(float average_latency, float packet_loss, float jitter)
    {
        // effective latency: average plus twice the jitter plus 10
        float effective_latency = average_latency + jitter * 2.0f;
        float divisor = 10.0f;
        float adjusted = effective_latency + 10.0f;
        if (adjusted < 160.0f)
        {
            divisor = 40.0f;
        }
        else
        {
            adjusted -= 120.0f;
        }

        float rating = (float) ((float) (93.2 - adjusted / divisor) - packet_loss * 2.5);

        // A rating of zero or below gives score 0; above it the cubic maps rating 92.2 to 1 +
        // 3.227 + 0.162, about 4.39. A NaN rating passes the check, since NaN <= 0 is false, and
        // yields a NaN score.
        float score = 0.0f;
        if (!(rating <= 0.0f))
        {
            double rating_value = rating;
            score = (float) (0.035 * rating_value + 1.0 + rating_value * 7e-06 * (rating - 60.0f) * (100.0f - rating));
        }

        return score;
    }


    /**
     * Tokenizes the collected text in stages: by a section delimiter into three sections; the
     * third (statistics) by a part delimiter into packet and timing parts; the packet part by a
     * field delimiter into sent, received and a third field; and the timing part down to its fifth
     * sub-token, taken as the average latency. Every nextToken call must find its token, even
     * where the value is discarded, or NoSuchElementException gives score 0.
     */
    private static String processResult(String ping_result, Float jitter)
    {
        String field_delimiter
                = CharFlipper.decode("", (short) (ShiftSource.next() ^ 0x2fc0));

        short shortSeed =
                (short) (SlotStore.loadSeed32() ^ 0x3bfa);
        int[] decoded = new int["".length()];
        CharStream coder = new CharStream("");
        int index = 0;
        for (; coder.hasNext(); )
        {
            int codePoint = coder.nextChar();
            Codec codecToUse = Codec.codecFor(codePoint);
            decoded[index] = codecToUse.decode((shortSeed ^ index) + codecToUse.offsetOf(codePoint));
            index++;
        }
        String part_delimiter = new String(decoded, 0, index);

        shortSeed = (short) (KeySource.next() ^ 0x1888);
        decoded = new int["".length()];
        coder = new CharStream("");
        index = 0;
        for (; coder.hasNext(); )
        {
            int codePoint = coder.nextChar();
            Codec codecToUse = Codec.codecFor(codePoint);
            decoded[index] = codecToUse.decode(codecToUse.offsetOf(codePoint) - (shortSeed + index));
            index++;
        }
        String summary_separator = new String(decoded, 0, index);

        float score;
        try
        {
            String summary = ping_result + summary_separator;

            shortSeed = (short) (SeedGenerator.nextInt() ^ 0x6088);
            decoded = new int["".length()];
            coder = new CharStream("");
            index = 0;
            for (; coder.hasNext(); )
            {
                int codePoint = coder.nextChar();
                Codec codecToUse = Codec.codecFor(codePoint);
                decoded[index] = codecToUse.decode(codecToUse.offsetOf(codePoint) - (shortSeed + shortSeed + index));
                index++;
            }
            String section_delimiter = new String(decoded, 0, index);

            StringTokenizer sections
                    = new StringTokenizer(ping_result, section_delimiter);
            summary += sections.nextToken() + summary_separator;
            summary += sections.nextToken() + summary_separator;
            String statistics = sections.nextToken();
            summary += statistics + summary_separator;

            StringTokenizer statistics_tokenizer
                    = new StringTokenizer(statistics, part_delimiter);
            String packet_part = statistics_tokenizer.nextToken();
            summary += packet_part + summary_separator;
            String timing_part = statistics_tokenizer.nextToken();
            summary += timing_part + summary_separator;

            StringTokenizer packet_tokenizer
                    = new StringTokenizer(packet_part, field_delimiter);
            String sent_text = packet_tokenizer.nextToken();
            summary += sent_text + summary_separator;
            String received_text = packet_tokenizer.nextToken();
            summary += received_text + summary_separator;
            summary += packet_tokenizer.nextToken() + summary_separator;

            String timing_fields = new StringTokenizer(timing_part, field_delimiter).nextToken();
            summary += timing_fields;

            StringTokenizer timing_tokenizer
                    = new StringTokenizer(timing_fields, CharMixer.decode("", (short) (SlotStore.loadSeed32() ^ 0x63b2), (short) (SlotStore.loadSeed32() ^ 0xe0)));
            timing_tokenizer.nextToken();
            timing_tokenizer.nextToken();
            timing_tokenizer.nextToken();
            timing_tokenizer.nextToken();
            String average = timing_tokenizer.nextToken();
            timing_tokenizer.nextToken();
            timing_tokenizer.nextToken();

            // Sent and received counts are recovered by deleting the decoded label and extra text
            // from each field and parsing what remains as an int; any leftover non-digit throws
            // NumberFormatException, which is caught below as score 0.
            String sent_digits = sent_text.replace(part_delimiter, "");

            shortSeed = (short) (SlotStore.loadSeed32() ^ 0x765f);
            decoded = new int["".length()];
            coder = new CharStream("");
            index = 0;
            for (; coder.hasNext(); )
            {
                int codePoint = coder.nextChar();
                Codec codecToUse = Codec.codecFor(codePoint);
                decoded[index] = codecToUse.decode(shortSeed + shortSeed + shortSeed + index + codecToUse.offsetOf(codePoint));
                index++;
            }
            String sent_extra = new String(decoded, 0, index);

            int sent = Integer.parseInt(sent_digits.replace(sent_extra, ""));

            // Loss example: sent 10 and received 9 give (10-9)/10*100 = 10 percent, and the float
            // cast before dividing avoids integer truncation. With sent 0 the division yields NaN
            // or an infinity instead of throwing.
            String received_label = ObfuscatedStrings.decodeWithKey("", (short) (SaltSource.next() ^ 0xfffff845));
            String received_digits = received_text.replace(received_label, "");
            String received_extra = DocFileUtils.decodeText("", (short) (SaltSource.next() ^ 0xffffe41f));

            // share of lost packets in percent
            float packet_loss = (float) (sent - Integer.parseInt(received_digits.replace(received_extra, "")))
                    / sent * 100.0f;
            float average_latency = Float.parseFloat(average);
            float jitter_value = jitter;

            // The score is requested through the dispatcher with boxed float arguments and must
            // come back as a Float.
            score = (Float) invokeStatic(109450, average_latency, packet_loss, jitter_value);
        }
        catch (NoSuchElementException e)
        {
            // A short or malformed summary logs the raw text through IMDLog with level 5 and
            // scores 0.
            IMDLog.push(MDApp.GLOBAL_TAG, ping_result, 5);

            score = 0.0f;
        }
        catch (Exception e)
        {
            // Any other failure, such as a parse error, is printed and also scores 0.
            e.printStackTrace();

            score = 0.0f;
        }

        // The score, real or 0, is passed through the dispatcher, and the returned label is the
        // method's result; a score of 0 falls to the last label branch.
        return (String) invokeStatic(315465, score);
    }
}
