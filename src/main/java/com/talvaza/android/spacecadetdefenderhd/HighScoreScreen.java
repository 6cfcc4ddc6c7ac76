/*
 * High-score screen. setPlayerName arms a request, and the next update builds a URL and starts a
 * UrlFetchThread. The URL is either a plain list, a lookup by name, or an encoded score
 * submission. responseText and the volatile needsRefresh flag are where the fetched reply is
 * handed over. When the flag is set, update parses the "#-#"-separated reply into rows of text
 * objects in items. draw renders the background and close button from sheet 10, then each text
 * item from font sheet 8. Touching close returns to the menu and sets the downloader's cancelled
 * flag.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.Context;
import android.opengl.GLES11;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public class HighScoreScreen implements Screen {

	/**
	 * Raw list of GameObject, always rebuilt from scratch rather than edited, holding either one
	 * status line or the header plus four objects per score row.
	 */
	private ArrayList items = new ArrayList();

	/**
	 * False means a download is pending; the next update starts it.
	 */
	private boolean started;
	private String playerName;
	private boolean sendScore;
  
	/**
	 * Pixel rectangle scaled from the 1280x768 layout when the screen is built, so GameData.scale
	 * must already be set at construction.
	 */
	private CGRect closeButton = new CGRect(1105 * GameData.scale, 737 * GameData.scaleY, 96 * GameData.scale, 89 * GameData.scaleY);
	
	/**
	 * Volatile so a write from another thread is seen by update on the render thread.
	 */
	public volatile boolean needsRefresh;
    public String responseText;
    private UrlFetchThread downloader;
	
	public void update(double timeDelta) {
		if(!started) {
			started = true;
			downloadScores(playerName, sendScore);
		}
		// Reply layout: the player's rank, then rows of "rank,score,name,country", all separated
		// by "#-#". For example, "5#-#1,900,AAA,US" gives rank 5 and one row.
		if(needsRefresh) {
			items.clear();
	        String[] lines = responseText.split("#-#");

	        int rank;
	        try {
	            // A non-numeric or zero first field leaves rank 0, which shows the connection
	            // error instead of the table.
	            rank = Integer.parseInt(lines[0]);
	        } catch (NumberFormatException ex) {
	            rank = 0;
	        }
		    RemovesItselfAI removesItselfAI = new RemovesItselfAI(0, 0);

	        if (rank == 0) {
	            SpriteText spriteText = new SpriteText("Unable to connect!", 1.25f, 0);
	            GameObject newObject = new GameObject(100, 725, spriteText, removesItselfAI);
	            items.add(newObject);
	        } else {
		        SpriteText spriteText = new SpriteText("Rank         Score                  Name                   Country", 0.8f, 0);
		        GameObject newObject = new GameObject(100, 750, spriteText, removesItselfAI);
		        items.add(newObject);
		        spriteText = new SpriteText("-------------------------------------------------------", 0.8f, 0);
	            newObject = new GameObject(100, 720, spriteText, removesItselfAI);
	            items.add(newObject);

	            // Rows start at y 685 and step down 60, so the tenth row sits at 145. Rows with
	            // fewer than four fields are skipped and take no space.
	            int yPos = 685;

	            for (int idx = 1; idx < lines.length; idx++) {
	                // A limit of -1 keeps an empty last field, the country of a locale that has none.
	                String[] fields = lines[idx].split(",", -1);
	                if (fields.length >= 4) {
	                    int rowRank = Integer.parseInt(fields[0]);
	                    // highlight the player's own row
	                    spriteText = new SpriteText(fields[0] + ".", 0.8f, 0);
	                    // The row whose rank equals the player's rank is tinted green; the others
	                    // are tinted blue.
	                    if (rank == rowRank) {
	                    	spriteText.setColorFilter(0.1f, 0.9f, 0.1f, 1.0f);
	                    } else {
	                    	spriteText.setColorFilter(0.2f, 0.6f, 1.0f, 1.0f);
	                    }
	                    newObject = new GameObject(100, yPos, spriteText, removesItselfAI);
	                    items.add(newObject);
	                    spriteText = new SpriteText(fields[1], 0.8f, 0);
	                    if (rank == rowRank) {
	                    	spriteText.setColorFilter(0.1f, 0.9f, 0.1f, 1.0f);
	                    } else {
	                    	spriteText.setColorFilter(0.2f, 0.6f, 1.0f, 1.0f);
	                    }
	                    newObject = new GameObject(300, yPos, spriteText, removesItselfAI);
	                    items.add(newObject);
	                    spriteText = new SpriteText(fields[2], 0.8f, 0);
	                    if (rank == rowRank) {
	                    	spriteText.setColorFilter(0.1f, 0.9f, 0.1f, 1.0f);
	                    } else {
	                    	spriteText.setColorFilter(0.2f, 0.6f, 1.0f, 1.0f);
	                    }
	                    newObject = new GameObject(600, yPos, spriteText, removesItselfAI);
	                    items.add(newObject);
	                    spriteText = new SpriteText(fields[3], 0.8f, 0);
	                    if (rank == rowRank) {
	                    	spriteText.setColorFilter(0.1f, 0.9f, 0.1f, 1.0f);
	                    } else {
	                    	spriteText.setColorFilter(0.2f, 0.6f, 1.0f, 1.0f);
	                    }
	                    newObject = new GameObject(1000, yPos, spriteText, removesItselfAI);
	                    items.add(newObject);
	                    
	                    yPos -= 60;
	                }
	            }
	        }
	        needsRefresh = false;
		}
	}

	public void touchDown(int x, int y, int pointerId) {
		if(closeButton.containsPoint(x, y)) {
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			
			// The screen changes immediately. The downloader only gets a flag, so any reply that
			// arrives later just sets fields on this screen.
			GameData.currentScreen = GameData.menuScreen;
			
			if(downloader != null) {
				downloader.cancelled = true;
			}
		}
	}
	
	/**
	 * Resets started so the next update downloads again, even when the name and flag have not
	 * changed.
	 */
	public void setPlayerName(String playerName, boolean sendScore) {
		started = false;
		this.playerName = playerName;
		this.sendScore = sendScore;
	}

	public void draw(ShortBuffer indexBuffer, FloatBuffer vertices, FloatBuffer uvs) {
		
		
    	// Sheet 10 is the last atlas loaded and provides the Background and Close frames.
    	SpriteSheet spriteSheet = GameData.spriteSheets.get(10);
    	GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, spriteSheet.getTextureId());
    	int quadCount = 0;
    	
    	// Background
    	spriteSheet.fillUvs(spriteSheet.getIndex("Background"), uvs, quadCount);
    	spriteSheet.fillScaledRotatedQuad(spriteSheet.getIndex("Background"), 
    			vertices, quadCount, 0, 768, 1280, 768, 0.0f, false);
    	quadCount++;
    	
    	// Close
    	spriteSheet.fillUvs(spriteSheet.getIndex("Close"), uvs, quadCount);
    	spriteSheet.fillScaledFrameQuad(spriteSheet.getIndex("Close"), 
    			vertices, quadCount, 1105, 737, 1.5f, 0.0f, false);
    	quadCount++;
    	
        GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertices);
        GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, uvs);
        // Both quads go out in one draw call, with 12 indices.
        GLES11.glDrawElements(GLES11.GL_TRIANGLES, quadCount * 6, GLES11.GL_UNSIGNED_SHORT, indexBuffer);
			
		   // Font sheet. Each item is drawn separately because each one may carry its own color
		   // filter.
		   spriteSheet = GameData.spriteSheets.get(8);
		   GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, spriteSheet.getTextureId());

	       int size = items.size();
	       for(int i = 0; i < size; i++) {
	            GameObject gameObject = (GameObject)items.get(i);
	            // Every item refills the buffers from offset 0 and draws the quad count that
	            // drawInto returns.
	            quadCount = gameObject.drawInto(uvs, 0);
	            gameObject.drawWithBars(vertices, 0);
	            float[] filter = gameObject.getColorFilter();
	            GLES11.glColor4f(filter[0], filter[1], filter[2], filter[3]);
	            GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertices);
	            GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, uvs);
	            GLES11.glDrawElements(GLES11.GL_TRIANGLES, quadCount * 6, GLES11.GL_UNSIGNED_SHORT, indexBuffer);
	            // Resets the color to white; otherwise, under MODULATE, the tint would carry over
	            // to later draws.
	            GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
	       }
	}

	public void touchUp(int x, int y, int pointerId) {
	}

	public void touchMove(int x, int y, int pointerId) {
	}
	
	public void downloadScores(String playerName, boolean sendScore) {
		// The "scoreServer" setting in the "prefs" preferences points the client at another server.
		String baseUrl = GameData.activityContext.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("scoreServer",
				new String(Base64.decode("aHR0cDovL3d3dy5zaXhob3Vyc29mdC5jb20vc3BhY2VjYWRldGFuZHJvaWQvaGlnaHNjb3JlLnBocA==", Base64.DEFAULT)));
		
		// compile our request URL
        String request_url;
        // With no name, the bare URL fetches the list.
        if ((playerName == null) || (playerName.length() == 0)) {
            request_url = baseUrl;
        } else if(!sendScore) {
        	String encodedName;
        	try {
        		encodedName = URLEncoder.encode(playerName, "UTF-8");
        	} catch (UnsupportedEncodingException ex) {
        		encodedName = "";
        	}
        	request_url = baseUrl + "?name=" + encodedName;
        } else {
            // A zero score is never submitted; the plain list is fetched instead.
            if (GameData.instance.playerPoints == 0) {
                request_url = baseUrl;
            } else {

                // The name is cut to 12 characters before characters are removed, so the sent name
                // can be shorter than 12.
                String tempstr = (playerName.length() > 12) ? playerName.substring(0, 12) : playerName;
                
                // strip special characters from the player name
				tempstr = tempstr.replace("+", "");
				// Removing ';' and ',' keeps the name from adding fields to the ';' payload or to
				// the ',' rows of the reply.
				tempstr = tempstr.replace(":", "");
				tempstr = tempstr.replace("@", "");
				tempstr = tempstr.replace("#", "");
				tempstr = tempstr.replace("$", "");
				tempstr = tempstr.replace(";", "");
				tempstr = tempstr.replace("\"", "");
				tempstr = tempstr.replace("%", "");
				tempstr = tempstr.replace("&", "");
				tempstr = tempstr.replace("=", "");
				tempstr = tempstr.replace("'", "");
				tempstr = tempstr.replace("{", "");
				tempstr = tempstr.replace(",", "");
				tempstr = tempstr.replace("?", "");
				tempstr = tempstr.replace("<", "");
				tempstr = tempstr.replace("}", "");
				tempstr = tempstr.replace("/", "");
				tempstr = tempstr.replace(">", "");
				tempstr = tempstr.replace("|", "");
				tempstr = tempstr.replace("\\", "");
				tempstr = tempstr.replace("`", "");
				tempstr = tempstr.replace("[", "");
				tempstr = tempstr.replace("(", "");
				tempstr = tempstr.replace("^", "");
				tempstr = tempstr.replace("~", "");
				tempstr = tempstr.replace("]", "");
				tempstr = tempstr.replace(")", "");
                
                // ISO country code of the current locale; it can be empty, which the reply parser
                // allows for.
                String country = GameData.activityContext.getResources().getConfiguration().locale.getCountry();
                
                String decodeKey = TextCodec.shiftLetters(GameData.userData, -6);
                // Four fields joined by ';': the shifted userData, the name, the points and the
                // country.
                String payload = decodeKey + ";" + tempstr + ";" + GameData.instance.playerPoints + ";" + country;

                byte[] xoredPayload = xorEncode(payload);
                
                // XOR output is arbitrary bytes, so it is Base64 encoded, and then URL-encoded
                // because Base64 DEFAULT output can contain '+', '/', '=' and line breaks.
                String resEncoded = Base64.encodeToString(xoredPayload, Base64.DEFAULT);

                String resValue1;
				try {
					resValue1 = URLEncoder.encode(resEncoded, "UTF-8");
				} catch (UnsupportedEncodingException ex) {
					resValue1 = "";
				}

                request_url = baseUrl + "?value1=" + resValue1;
            }
        }
        
        // A "Downloading..." placeholder replaces the old rows until the reply is parsed.
        items.clear();
	    RemovesItselfAI removesItselfAI = new RemovesItselfAI(0, 0);
        SpriteText spriteText = new SpriteText("Downloading...", 1.25f, 0);
        GameObject newObject = new GameObject(100, 725, spriteText, removesItselfAI);
        items.add(newObject);
        
        downloader = new UrlFetchThread(this, request_url);
        
        // Cleared before the thread starts, so a reply from an earlier request is not parsed
        // again.
        needsRefresh = false;
        downloader.start();
	}
	
    /**
     * XORs each character with a repeating 9-byte key, so character 9 uses key byte 0 again. The
     * result has one byte per char, and each char is cut to its low 8 bits before the XOR, so
     * non-Latin characters lose their high bits.
     */
    public byte[] xorEncode(String input)
    {
        byte[] keyBytes = "NSInteger".getBytes();
        byte[] encoded = new byte[input.length()];
        int keyPos = 0;
        for(int i = 0; i < input.length(); i++) {
            // Do the actual xor encoding work
            encoded[i] = (byte) ((byte)input.charAt(i) ^ keyBytes[keyPos]);
            keyPos++;
            if(keyPos == keyBytes.length)
                keyPos = 0;
        }

        return encoded;
    }
}
