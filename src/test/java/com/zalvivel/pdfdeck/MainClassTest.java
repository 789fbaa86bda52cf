/*
 * Runs MainClass.main and inspects the Deck-of-Cards.pdf it writes to the working directory. One
 * test parses the page's text, counting each rank and suit symbol and recording its fill colour.
 * The other hides res/arial.ttf and expects no PDF afterwards. Name order runs the missing-font
 * test first.
 */
package com.zalvivel.pdfdeck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// BaseFont caches a font once read, so the missing-font case must run before the font is read.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainClassTest {

	@Test
	public void writesTheWholeDeckOnOnePage() throws Exception {
		MainClass.main(new String[0]);

		PdfReader reader = new PdfReader("Deck-of-Cards.pdf");
		assertEquals(1, reader.getNumberOfPages());
		final Map<String, Integer> counts = new HashMap<String, Integer>();
		final Map<String, BaseColor> fills = new HashMap<String, BaseColor>();
		// Only text events matter. Each drawn string is tallied, and the last fill colour seen for
		// it is kept, so the colour checks below assume every copy of a suit shares one colour.
		new PdfReaderContentParser(reader).processContent(1, new RenderListener() {
			public void renderText(TextRenderInfo info) {
				counts.merge(info.getText(), 1, Integer::sum);
				fills.put(info.getText(), info.getFillColor());
			}
			public void beginTextBlock() {}
			public void endTextBlock() {}
			public void renderImage(ImageRenderInfo info) {}
		});
		reader.close();

		// Four of each of 13 ranks and 13 of each of 4 suits make 52 cards, counted only when each
		// symbol is its own text chunk.
		for (String rank : new String[] {"2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A"})
			assertEquals(rank, Integer.valueOf(4), counts.get(rank));
		for (String suit : new String[] {"\u2665", "\u2663", "\u2666", "\u2660"})
			assertEquals(suit, Integer.valueOf(13), counts.get(suit));
		assertEquals(BaseColor.RED, fills.get("\u2665"));
		assertEquals(BaseColor.BLACK, fills.get("\u2663"));
		assertEquals(BaseColor.RED, fills.get("\u2666"));
		assertEquals(BaseColor.BLACK, fills.get("\u2660"));
	}

	@Test
	public void opensNoOutputFileWhenTheFontIsMissing() throws Exception {
		Path font = Paths.get("res/arial.ttf");
		Path moved = Paths.get("target/arial.ttf");
		// Deleting first means any file found afterwards came from this run.
		Files.deleteIfExists(Paths.get("Deck-of-Cards.pdf"));
		Files.move(font, moved);
		try {
			MainClass.main(new String[0]);
		} finally {
			// The font goes back even if main throws, so the other test still finds it.
			Files.move(moved, font);
		}
		assertFalse(Files.exists(Paths.get("Deck-of-Cards.pdf")));
	}
}
