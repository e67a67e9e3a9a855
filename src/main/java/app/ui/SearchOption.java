package app.ui;

/** How an employee search is run: its type (2: with a filter) and whether it also looks outside the company. */
public class SearchOption {
    public int searchType;
    public boolean external;
}
