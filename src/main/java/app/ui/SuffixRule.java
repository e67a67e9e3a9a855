package app.ui;

import java.util.ArrayList;

/** One rule of the address policy the server sends: the domain suffixes it allows (RuleManager collects them). */
public class SuffixRule {
    public ArrayList<String> suffixes = new ArrayList<String>();
}
