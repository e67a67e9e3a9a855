/*
 * Turns a token string into an int array for a ValueParser caller. In case 1, resolveIndex parses
 * the string through ValueParser.parseValue, stores the array and its length on the given
 * TokenState, and returns 1024 whatever the input.
 */
package app.ui;

public class TokenValueParser extends ValueParser {
                    @Override
                    public Object dispatch(int opId, Object... args) {
                    return parseInternal(opId,args);
                }
                    @Override
                    public int resolveIndex(String values, TokenState state) {
                        return (int)parseInternal(0X8599F,values,state);
                            }
                    private Object parseInternal(int opId ,Object... args) {
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 1: {
                        String values=(String)args[0];TokenState state=(TokenState)args[1];
                            // Passes -53, 53 and false to the parser unchanged; their meaning lies
                            // in parseValue.
                            int[] tokens = (int[]) ValueParser.parseValue(0X5997A,values,-53,53,false);
                            state.tokens = tokens;
                            state.tokenCount = tokens.length;
                        }
                        return 1024;
                        default:return null;}
                    }
public TokenValueParser(){}

                                /**
                                 * The Placeholder argument is ignored, so construction is the same
                                 * as the no-arg form.
                                 */
                                public TokenValueParser(Placeholder x0) {
                                    this();
                                }
}
