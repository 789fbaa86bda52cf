/*
 * Draws a full deck of playing cards into a PDF as outlined rectangles, each labelled with its
 * rank and suit glyph, using iText's direct content layer. The outer loop picks a suit and its
 * fill colour, and the inner loop draws that suit's thirteen cards left to right. Shared x and y
 * cursors move one card right per card and drop one row after each ace.
 */
package com.zalvivel.pdfdeck;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.CMYKColor;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainClass {

	public static void main(String[] args) {
		Document document = new Document();
		int space = 10;
		float w = 35f;
		float h = 60f;
		float x = 10f;
		// y is a card's bottom-left corner, one card height plus the gap below the page top,
		// because rectangle() grows upward from (x, y).
		float y = document.getPageSize().getTop() - (h+space);
		// Indices 0 and 2, hearts and diamonds, are the ones the fill switch paints red.
		char sym[]={'\u2665','\u2663','\u2666','\u2660'}; //♥♣♦♠
		
		try {
			// Identity-H with an embedded font lets showText emit the suit symbols, and the font
			// path is relative to the working directory.
			BaseFont baseFont = BaseFont.createFont("res/arial.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
			PdfWriter writer = PdfWriter.getInstance(document,
					new FileOutputStream("Deck-of-Cards.pdf"));
			
			document.open();
			PdfContentByte pdfContentByte = writer.getDirectContent();
			
			pdfContentByte.saveState();
	
			pdfContentByte.setColorStroke(CMYKColor.BLACK);
			pdfContentByte.setFontAndSize(baseFont, 24);
			
			for (int s = 0; s < sym.length; s++)
			{
				switch (s)
                {
                    case 0:
                    case 2:
                    	pdfContentByte.setColorFill(BaseColor.RED);
                        break;
                    default:
                    	pdfContentByte.setColorFill(BaseColor.BLACK);
                        break;
                }
				
	            // i runs from 2 through 14, ranks two to ace, giving 13 cards per suit.
	            for(int i = 2; i < 15; i++)
	        	{
	        		pdfContentByte.rectangle(x, y, w, h);
	        		pdfContentByte.stroke();
	        		pdfContentByte.beginText();
	        		// Later moveText offsets are relative to this start point, and each case
	        		// nudges the rank horizontally. For example, 10 moves -7 then +8, which leaves
	        		// its suit at x+11, like ranks 2 to 9.
	        		pdfContentByte.moveText(x+10, y+h-25);
	        		switch (i)
	                {
	                    case 10:
	                    	pdfContentByte.moveText(-7, 0);
	                    	pdfContentByte.showText("10");
	                    	pdfContentByte.moveText(8, -25);
	                    	pdfContentByte.showText(sym[s]+"");
	                        break;
	
	                    case 11:
	                    	pdfContentByte.showText("J");
	                    	pdfContentByte.moveText(0, -25);
	                    	pdfContentByte.showText(sym[s]+"");
	                        break;
	
	                    case 12:
	                    	pdfContentByte.moveText(-2, 0);
	                    	pdfContentByte.showText("Q");
	                    	pdfContentByte.moveText(3, -25);
	                    	pdfContentByte.showText(sym[s]+"");
	                        break;
	
	                    case 13:
	                    	pdfContentByte.showText("K");
	                    	pdfContentByte.moveText(0, -25);
	                    	pdfContentByte.showText(sym[s]+"");
	                        break;
	
	                    case 14:
	                    	pdfContentByte.showText("A");
	                    	pdfContentByte.moveText(0, -25);
	                    	pdfContentByte.showText(sym[s]+"");
	                        break;
	
	                    default:
	                    	pdfContentByte.moveText(1, 0);
	                    	pdfContentByte.showText(i+"");
	                    	pdfContentByte.moveText(0, -25);
	                    	pdfContentByte.showText(sym[s]+"");
	                        break;
	                }
	        		// Each card steps 45 right, 35 wide plus a 10 gap. After the ace, y drops 85,
	        		// which leaves 25 between rows of 60-high cards.
	        		x += w+space;
	        		if(i ==14)
	        		{
	        			x=10;
	        			y -= 75+space;
	        		}
	        		pdfContentByte.endText();
	        	}
			}
		
			// close() writes out the finished PDF.
			pdfContentByte.restoreState();
			document.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
