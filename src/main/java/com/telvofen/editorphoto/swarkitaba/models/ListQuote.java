/*
 * Wraps a mutable list of Quotes that starts out empty.
 */
package com.telvofen.editorphoto.swarkitaba.models;

import java.util.ArrayList;
import java.util.List;

public class ListQuote {
    public List<Quotes> lstQuote = new ArrayList<>();
}
