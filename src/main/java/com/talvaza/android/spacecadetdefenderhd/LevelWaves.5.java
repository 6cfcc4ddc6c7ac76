package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

// Level-wave spawning routines: build alien, boss and hazard formations for specific waves
// and schedule their events.
public final class LevelWaves
{
    /**
     * Single-precision approximation, used here by spawnCircleWaves to turn the circle width into
     * a rate.
     */
    public static float PI = 3.14159f;
    
    /**
     * Red grid wave: 4 rows of 8 aliens, each entering from a random edge and aimed at its own
     * grid slot. Slots run right to left from x 930 and top to bottom from y 700.
     */
    public static void spawnAlienGridRed()
    {
        showWaveBanner(1.0f);
        // Must match the number of spawnFormation calls below: 4 rows times 8 columns.
        GameData.instance.totalAlienCount = 4*8;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        final int columns = 8;
        float targetX = 930.0f;
        float targetY = 700.0f;
        Random rand = new Random();
        for (int r = 0; r < 4; r++)
        {
            // Reset for each row, so every row uses the same 8 x slots: 930, 848.75, ... 361.25.
            targetX = 930.0f;
            for (int c = 0; c < columns; c++)
            {
                int xPos;
                int yPos; 
                // nextInt(100) gives 0..99. 67..99 (33 values) enter from the top, 34..66 (33)
                // from the left and 0..33 (34) from the right, so the right edge is very slightly
                // favored.
                int side = rand.nextInt(100);
                if (side > 66)
                {
                    xPos = rand.nextInt(1280);
                    yPos = 800;
                }
                else if (side > 33)
                {
                    // Side entries pick a height of 250..749.
                    yPos = rand.nextInt(500) + 250;
                    xPos = -10;
                }
                else
                {
                    yPos = rand.nextInt(500) + 250;
                    xPos = 1290;
                }
                // Aimed from the random entry point to this alien's slot, so paths differ even
                // within one row.
                BulletAI bulletAI = createAimedBullet(xPos, yPos, (int)targetX, (int)targetY, 2.0f);
                AlienHorizontalAI ai = new AlienHorizontalAI(0, 1, 0, 0);
                int delta = 12;
                // rand1 is 0..11. The value set below is therefore 1..12 and the spawn delay
                // passed further down, 3+rand1, is 3..14; the two always add up to 15.
                int rand1 = rand.nextInt(delta);
                ai.setSecondsUntilFinished(delta-rand1);
                // Sweeps 100 either side of the slot x; its timer is set to 5..34.
                ZigZagAI zigzagAI1 = new ZigZagAI(60, 0, (int)targetX-100, (int)targetX+100, 4, 30);
                zigzagAI1.setSecondsUntilFinished(5+rand.nextInt(30));
                ZigZagAI zigzagAI2 = new ZigZagAI(120, 10, (int)targetX-50, (int)targetX+50, 0, 0);
                ArrayList ais = new ArrayList();
                ais.add(bulletAI);
                ais.add(ai);
                ais.add(zigzagAI1);
                ais.add(zigzagAI2);
                final int diameter = 35;
                int powerupChance = 20;
                // The four weights add up to 100.
                int dropAIWeight = pickWeightedIndex(70, 10, 5, 15);
                spawnFormation(new String[] {"Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"},
                               new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                               4,
                               0.5f,
                               0.0f,
                               ais,
                               xPos,
                               yPos,
                               diameter,
                               0,
                               0,
                               powerupChance, dropAIWeight, (float)(3+rand1), 0.0f, false, false);
                
                // Eight steps of 81.25 put the last slot of a row at 361.25.
                targetX -= 81.25f;
            }
            
            
            // Rows sit at y 700, 635, 570 and 505.
            targetY -= 65.0f;
        }
    }
    
    /**
     * Boss4 wave: 8 groups of 6. Each group enters from one randomly chosen side at a random
     * height of 450..649.
     */
    public static void spawnBoss4Wave()
    {
        showWaveBanner(1.0f);
        // 8 groups times 6 members.
        GameData.instance.totalAlienCount = 8*6;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        float pauseTime = 3.0f;
        Random rand = new Random();
        for (int g = 0; g < 8; g++)
        {
            int xPos;
            int yPos;
            int side = rand.nextInt(2);
            if (side == 0)
            {
                xPos = -10;
            }
            else
            {
                xPos = 1290;
            }
            yPos = 450+rand.nextInt(200);
            for (int i = 0; i < 6; i++)
            {
                // Direction comes from xPos: +1 for the left edge (-10), -1 for the right edge
                // (1290). If the edge values change, this comparison must change with them.
                AlienHorizontalAI ai = new AlienHorizontalAI(180, ((xPos == -10) ? 1 : -1), 18+3, 15);
                int diameter = 25;
                int powerupChance = 20;
                int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);
                spawnSpriteGroup(new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2"},
                        new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                        4,
                        0.25f,
                        0.0f,
                        null,
                        ai,
                        xPos,
                        yPos,
                        diameter,
                        0,
                        0,
                        powerupChance, dropAIWeight, pauseTime, 0.0f, true, false);
                
                // Members of a group spawn 0.3 s apart. The compound assignment narrows the double
                // literal back to float.
                pauseTime += 0.3;
            }
            // Group g starts at 3 + 8.8g seconds (six 0.3 s steps plus 7), e.g. 3.0, 11.8, 20.6.
            pauseTime+=7.0;
        }
        
    }
    
    /**
     * Warning wave: a red warning text and a "moment4" event, then one boss with a scripted list
     * of moves and shots, then five timed drops.
     */
    public static void spawnWarningBossWave()
    {
        showWaveBanner(1.0f);
        // The count is 1: just the boss.
        GameData.instance.totalAlienCount = 1;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        GameData.instance.waveCompleteAward = 1500;
        RemovesItselfAI item1 = new RemovesItselfAI(2.0f,0);

        SpriteText text = new SpriteText("Warning: Danger Detected!", 0.875f, 0.0f);
        text.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
        GameObject textObject = new GameObject(335.0f, 450.0f, text, item1);
        
        UpcomingEvent event1 = new UpcomingEvent(textObject, 3.0f, 0);
        // Both events get the same start offset, so the text and "moment4" stay in step.
        event1.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(event1);
        
        UpcomingEvent event2 = new UpcomingEvent("moment4", 3.0f, 1);
        event2.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(event2);

        // Boss delay is 6.0 s, the two 3.0 s event delays above added together.
        float pauseTime = 3.0f+3.0f;
        int targetX = 640;
        int targetY = 600;
        
        // Eight angles from 160 down to 20 in steps of 20.
        int[] shotDegrees = new int[] {160, 140, 120, 100, 80, 60, 40, 20 };
        // Enters from y 850 straight above its target (640, 600), so the approach is vertical.
        BulletAI bulletAI = createAimedBullet(targetX, 850, targetX, targetY, 1.5f);
        
        // Only element 0 is read, by both shooting steps.
        int[] xOffsetsReflective = new int[] {-75};
        
        BulletAI bulletAI1 = new BulletAI(60, 0.0f, 400.0f, 22, 200);
        BulletAI bulletAI2 = new BulletAI(60, 180.0f, 200.0f, 22, 200);
        BulletAI bulletAI3 = new BulletAI(180, 90.0f, 100.0f, 22, 200);
        Shooting1AI bulletAI4 = new Shooting1AI(0.0f, 0.1f, 
                                                shotDegrees, 
                                                false, 
                                                "EnemyBullet4Blue", 
                                                0.375f, 
                                                240, 
                                                2, 0, 
                                                xOffsetsReflective[0], 
                                                -999, 
                                                -999, 6.0f);
        BulletAI bulletAI5 = new BulletAI(180, 270.0f, 100.0f, 22, 200);
        BulletAI bulletAI6 = new BulletAI(60, 180.0f, 600.0f, 22, 200);

        BulletAI bulletAI7 = new BulletAI(60, 0.0f, 200.0f, 22, 200);
        BulletAI bulletAI8 = new BulletAI(180, 90.0f, 100.0f, 22, 200);
        // Built with the same arguments as bulletAI4 but as a separate instance, so the two share
        // no state.
        Shooting1AI bulletAI10 = new Shooting1AI(0.0f, 0.1f, 
                                                 shotDegrees, 
                                                 false, 
                                                 "EnemyBullet4Blue", 
                                                 0.375f, 
                                                 240, 
                                                 2, 0, 
                                                 xOffsetsReflective[0], 
                                                 -999, -999, 6.0f);
        BulletAI bulletAI11 = new BulletAI(180, 270.0f, 100.0f, 22, 200);
        
        BulletAI bulletAI12 = new BulletAI(60, 0.0f, 200.0f, 22, 200);
        ArrayList ais = new ArrayList();
        ais.add(bulletAI);
        ais.add(bulletAI1);
        ais.add(bulletAI2);
        ais.add(bulletAI3);
        ais.add(bulletAI4);
        ais.add(bulletAI5);
        ais.add(bulletAI6);
        ais.add(bulletAI7);
        ais.add(bulletAI8);
        ais.add(bulletAI10);
        ais.add(bulletAI11);
        ais.add(bulletAI12);

        spawnFormation(new String[] {"Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"},
                new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                4,
                0.875f,
                0.0f,
                ais,
                targetX,
                850,
                2000,
                0,
                0,
                100, 3, pauseTime, 0.0f, true, true);
        
        Random rand = new Random();
        // Drops start 7 s after the boss: at 13, 23, 33, 43 and 53 s.
        pauseTime += 7.0f;
        for (int i = 0; i < 5; i++)
        {
            // x is 20..1259.
            int xPos = rand.nextInt(1240)+20;
            BulletAI ai = new BulletAI(200, 90.0f, 0, 0);
            SpriteAnimation anim = createPowerupAnimation(2);
            GameObject objectToDrop = new GameObject(xPos, 775.0f, anim, ai, 7, 0, 0, 0, 0, 2);
            UpcomingEvent event = new UpcomingEvent(objectToDrop, pauseTime, 0);
            GameData.instance.upcomingEvents.add(event);
            pauseTime += 10.0f;
        }
    }
    
    
    /**
     * Alien9 grid: 5 waves, each a 3 by 12 block dropped from y 850 onto slots x 125..1148, rows y
     * 675, 575 and 475.
     */
    public static void spawnAlien9Grid()
    {
        showWaveBanner(1.0f);
        // 5 waves times 12 columns times 3 rows = 180.
        GameData.instance.totalAlienCount = 5*12*3;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        float pauseTime = 3.0f;
        for (int b = 0; b < 5; b++)
        {
            // Declared inside the wave loop, so each wave starts again from the top-left slot.
            float targetX = 125.0f;
            float targetY = 675.0f;
            for (int i = 0; i < 3; i++)
            {
                for (int g = 0; g < 12; g++)
                {
                    // Start and target share x, so each alien descends vertically to its slot.
                    BulletAI bullet = createAimedBullet((int)targetX,
                            850,
                            (int)targetX,
                            (int)targetY,
                            1.5f);
    
                    AlienHorizontalAI ai = new AlienHorizontalAI(120,
                            1,
                            8,
                            20);
                    
                    int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);
                    
                    String[] anim1 = new String[] {"Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2"};
                    String[] anim2 = new String[] {"Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2"};
                    float[] anim1Speeds = new float[] {0.2f, 0.2f, 0.2f, 0.2f};
                    // every other group uses the yellow frames
                    if (b%2 == 0)
                    {
                        // Taken for b = 0, 2 and 4: three of the five waves, including the first,
                        // are yellow.
                        anim1 = anim2;
                    }
                    spawnSpriteGroup(anim1,
                            anim1Speeds,
                            4,
                            0.375f,
                            0.0f,
                            bullet,
                            ai,
                            (int)targetX,
                            850,
                            5,
                            0,
                            0,
                            6,
                            dropAIWeight,
                            pauseTime,
                            0.0f,
                            false,
                            false);
                    
                    // Twelve columns 93 px apart: 125, 218, ... 1148.
                    targetX += 93;
                }
                targetX = 125.0f;
                targetY -= 100.0f;
            }
            // All 36 aliens in a wave share one delay. Waves start at 3, 13, 23, 33 and 43 s.
            pauseTime += 10.0;
        }
    }
    
    /**
     * Circle wave: two mirrored streams of 9 aliens, yellow from x 300 and red from x 980. Each
     * alien loops once and then slides sideways by a distance that shrinks from one alien to the
     * next.
     */
    public static void spawnCircleWaves()
    {
            showWaveBanner(1.0f);
            GameData.instance.totalAlienCount = 9*2;
            GameData.instance.alienCount = GameData.instance.totalAlienCount;
            
            final float circleWidth = 115;
            // 2·PI·115 ≈ 722.6, and three quarters of that ≈ 541.9. rate2 spreads it over 240,
            // giving ≈ 2.258.
            final float rate = (2*PI*circleWidth)*0.75f;
            final float rate2 = rate/240;
            float pauseTime = 3.0f;
            float pauseStep = 0.3f;
            float extra = 0.15f;
            // rateTemp starts at ≈ 2.408 and drops 0.3 per alien, reaching ≈ 0.308 at i = 7. It
            // must stay positive for every i that divides by it, so more aliens or a larger step
            // need a different start.
            float rateTemp = rate2+extra;
            for (int i = 0; i < 9; i++)
            {
                ArrayList ais = new ArrayList();
                
                BulletAI bulletAI = new BulletAI(240,
                        90,
                        450,
                        0,
                        0);
    
                bulletAI.m_runOnce = true;
                ais.add(bulletAI);
                
                int quad = 0;
                CircleAI circleAI = new CircleAI(240,
                        quad,
                        (int)circleWidth,
                        true,
                        rate,
                        0,
                        0);
                
                circleAI.setInitialQuadrant(quad);
                circleAI.m_runOnce = true;
                ais.add(circleAI);

                float s;
                // The last alien (i = 8) gets no sideways leg; its s would be only 1.0 and
                // rateTemp ≈ 0.008.
                if (i != 8)
                {
                    // s shrinks by 115.7 per alien: 926.6 at i = 0 down to 116.7 at i = 7. Because
                    // rateTemp falls as well, s/rateTemp stays near 380 (≈ 384 at i = 0, ≈ 378 at
                    // i = 7).
                    s = (float)((8-i)*115.7 + 1.0);
                    BulletAI bulletAI2 = new BulletAI((int)(s/rateTemp),
                                                  0,
                                                  (float)s,
                                                  0,
                                                  0);
                    
                    bulletAI2.m_runOnce = true;

                    ais.add(bulletAI2);
                }
                
                
                BulletAI bulletAI3 = new BulletAI(60,
                        180,
                        50,
                        15, 50);
            
                bulletAI3.m_runOnce = true;
                ais.add(bulletAI3);

                BulletAI bulletAI4 = new BulletAI(60, 0, 100, 15, 50);
                ais.add(bulletAI4);

                BulletAI bulletAI5 = new BulletAI(60, 180, 100, 15, 50);
                ais.add(bulletAI5);
                
                int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);

                spawnFormation(new String[] {"Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2"},
                        new float[] {0.2f, 0.2f, 0.2f, 0.2f},
                        4,
                        0.6f,
                        0.0f,
                        ais,
                        300,
                        800,
                        50,
                        0,
                        0,
                        10, dropAIWeight, pauseTime, 0.0f, false, false);
                
                // Stream members are 0.3 s apart: 3.0, 3.3, ... 5.4.
                pauseTime += pauseStep;
                rateTemp -= 0.3f;
            }
            
            // Offset 0.5 s from the first stream, so the mirrored stream interleaves with it: 3.5,
            // 3.8, ... 5.9.
            pauseTime = 3.5f;
            extra = 0.15f;
            // Reset so the second stream gets the same shrinking sequence as the first.
            rateTemp = rate2+extra;
            for (int i = 0; i < 9; i++)
            {
                
                ArrayList ais = new ArrayList();
                
                BulletAI bulletAI = new BulletAI(240,
                        90,
                        350,
                        0,
                        0);
    
                bulletAI.m_runOnce = true;
                ais.add(bulletAI);
                
                int quad = 2;
                CircleAI circleAI = new CircleAI(240,
                        0,
                        (int)circleWidth,
                        false,
                        rate,
                        0,
                        0);
                
                circleAI.setInitialQuadrant(quad);
                circleAI.m_runOnce = true;
                ais.add(circleAI);

                float s;
                if (i != 8)
                {
                    // Same s values as the first stream, with heading 180 instead of 0, mirroring
                    // it.
                    s = (float)((8-i)*115.7 + 1.0);
                    BulletAI bulletAI2 = new BulletAI((int)(s/rateTemp),
                                                      180,
                                                      (float)s,
                                                      0,
                                                      0);
                    
                    bulletAI2.m_runOnce = true;
                    
                    ais.add(bulletAI2);
                }
                
                
                BulletAI bulletAI3 = new BulletAI(60,
                        0,
                        50,
                        15, 50);
            
                bulletAI3.m_runOnce = true;
                ais.add(bulletAI3);

                BulletAI bulletAI4 = new BulletAI(60, 180, 100, 15, 50);
                ais.add(bulletAI4);

                BulletAI bulletAI5 = new BulletAI(60, 0, 100, 15, 50);
                ais.add(bulletAI5);
                
                int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);

                spawnFormation(new String[] {"Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2"},
                        new float[] {0.2f, 0.2f, 0.2f, 0.2f},
                        4,
                        0.6f,
                        0.0f,
                        ais,
                        980,
                        800,
                        50,
                        0,
                        0,
                        10, dropAIWeight, pauseTime, 0.0f, false, false);

                pauseTime += pauseStep;
                rateTemp -= 0.3f;
            }
    }
    
    /**
     * Powerup drop wave: 15 aliens alternating sides, even i from x 0 and odd i from x 1280.
     */
    public static void spawnPowerupDropWave()
    {
        showWaveBanner(2.0f);
        GameData.instance.totalAlienCount = 15;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        
        float pauseTime = 5.0f;
        float pauseStep = 0.5f;
        for (int i = 0; i < 15; i++)
        {
            // Frames and animation are rebuilt for every alien, so no two aliens share a
            // SpriteAnimation instance.
            Sprite frame1 = new Sprite(4, "Alien9YellowF1", 0.5f, 0.0f);
            Sprite frame2 = new Sprite(4, "Alien9YellowF2", 0.5f, 0.0f);
            Sprite frame3 = new Sprite(4, "Alien9YellowF3", 0.5f, 0.0f);
            Sprite frame4 = new Sprite(4, "Alien9YellowF2", 0.5f, 0.0f);
            SpriteAnimation anim = new SpriteAnimation();
            anim.addFrame(frame1, 0.25f);
            anim.addFrame(frame2, 0.25f);
            anim.addFrame(frame3, 0.25f);
            anim.addFrame(frame4, 0.25f);
            

            // Parity picks the arguments: odd i gets 50 and false, even i gets 130 and true,
            // matching the start edge chosen below.
            PowerupDropAI ai = new PowerupDropAI(300, 1, 0.35f, i%2 == 1 ? 50 : 130, 885.7143f, i%2 == 0);

            GameObject objectToDrop = new GameObject(i%2 == 1 ? 1280 : 0, 499.19998f, anim, ai, 4, 0, 0, 0, 100, 3);
            UpcomingEvent event = new UpcomingEvent(objectToDrop, pauseTime, 0);
            // Offsets fall by one per alien: -1 at i = 0 down to -15 at i = 14.
            event.m_timePassedSoFar = (i+1)*-1;
            GameData.instance.upcomingEvents.add(event);

            pauseTime = pauseStep;
        }
    }

    /**
     * Dive bomb wave: 6 groups. Each is a red row of 6 from the left and a yellow row of 6 from
     * the right, the two rows spawning in step.
     */
    public static void spawnDiveBombWave2()
    {
        showWaveBanner(2.0f);
        // 6 groups times (6 red + 6 yellow) = 72.
        GameData.instance.totalAlienCount = 72;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        float pauseTime = 3.0f;
        // Only read for its width and height, which set the start positions and distances below.
        Sprite frame1 = new Sprite(4, "Alien9RedF1", 0.5f, 0.0f);
        // Margin left when a span of 1.75 sprite widths is centred on the 1280-wide screen; a 64
        // px sprite gives (1280 - 112) / 2 = 584.
        float startX = (float)((1280 - (frame1.getWidth() * 1.75)) / 2);
        for (int g = 0; g < 6; g++)
        {
            // A copy, so the red row reuses the group's start times while the yellow loop advances
            // pauseTime. Red member i and yellow member i spawn at the same moment.
            float currentPauseTime = pauseTime;
            for (int i = 0; i < 6; i++)
            {
                BulletAI bullet = new BulletAI((int)200, 0, startX, 0, 0);
                BulletAI bullet2 = new BulletAI((int)200, 0, startX, 0, 0);
                BulletAI bullet3 = new BulletAI((int)200, 180, startX, 0, 0);
                BulletAI bullet4 = new BulletAI((int)200, 180, startX, 0, 0);
                BulletAI bullet5 = new BulletAI((int)200, 90, frame1.getHeight()+12, 0, 0);
                DiveBombAI ai = new DiveBombAI(200,
                        0,
                        0);
                // The same DiveBombAI and bullet5 instances each appear twice in this list, so any
                // state they keep carries from their first entry into their second.
                ArrayList ais = new ArrayList();
                ais.add(bullet);
                ais.add(ai);
                ais.add(bullet2);
                ais.add(bullet5);
                ais.add(bullet3);
                ais.add(ai);
                ais.add(bullet4);
                ais.add(bullet5);
                
                int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);

                spawnFormation(new String[] {"Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2"},
                        new float[] {0.2f, 0.2f, 0.2f, 0.2f},
                        4,
                        0.475f,
                        0.0f,
                        ais,
                        (int)(frame1.getWidth()),
                        768-frame1.getHeight()-25,
                        12,
                        0,
                        0,
                        10, dropAIWeight, currentPauseTime, 0.0f, false, false);
                
                currentPauseTime += 1.0;
            }

            for (int i = 0; i < 6; i++)
            {
                ArrayList ais = new ArrayList();
                ais.add(new AlienHorizontalAI(200, -1, 1, 10));
                int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);

                // The yellow row starts one sprite height plus 25 px lower than the red row.
                spawnFormation(new String[] {"Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2"},
                        new float[] {0.2f, 0.2f, 0.2f, 0.2f},
                        4,
                        0.475f,
                        0.0f,
                        ais,
                        (int)(1280-frame1.getWidth()),
                        768-(frame1.getHeight()*2)-50,
                        12,
                        0,
                        0,
                        10, dropAIWeight, pauseTime, 0.0f, false, false);
                
                pauseTime += 1.0;
            }
            // Group g starts at 3 + 12g seconds: six 1 s steps plus 6 s.
            pauseTime+=6.0;
        }
    }
    
    /**
     * Two centre objects, each orbited by six rings of 4 aliens: a Boss3 at x 480 with yellow
     * aliens and an Alien10Green at x 800 with red ones.
     */
    public static void spawnCircleAroundBossWave()
    {
        showWaveBanner(1.0f);
        // 2 times (1 centre + 2 directions times 3 rings times 4 aliens) = 50.
        GameData.instance.totalAlienCount = 50;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        for (int i = 0; i < 2; i++)
        {
            SpriteAnimation anim;
            int quad;
            String color;
            int xPos;
            float centerRadius;
            
            if (i == 0)
            {
                Sprite frame1 = new Sprite(3, "Boss3F1", 0.5f, 0.0f);
                Sprite frame2 = new Sprite(3, "Boss3F2", 0.5f, 0.0f);
                Sprite frame3 = new Sprite(3, "Boss3F3", 0.5f, 0.0f);
                Sprite frame4 = new Sprite(3, "Boss3F2", 0.5f, 0.0f);
                anim = new SpriteAnimation();
                anim.addFrame(frame1, 0.2f);
                anim.addFrame(frame2, 0.2f);
                anim.addFrame(frame3, 0.2f);
                anim.addFrame(frame4, 0.2f);
                
                quad = 2;
                color = "Yellow";
                xPos = 480;
                centerRadius = 125.0f + 35.0f;
            }
            else
            {
                Sprite frame1 = new Sprite(4, "Alien10GreenF1", 0.875f, 0.0f);
                Sprite frame2 = new Sprite(4, "Alien10GreenF2", 0.875f, 0.0f);
                Sprite frame3 = new Sprite(4, "Alien10GreenF3", 0.875f, 0.0f);
                Sprite frame4 = new Sprite(4, "Alien10GreenF2", 0.875f, 0.0f);
                anim = new SpriteAnimation();
                anim.addFrame(frame1, 0.2f);
                anim.addFrame(frame2, 0.2f);
                anim.addFrame(frame3, 0.2f);
                anim.addFrame(frame4, 0.2f);
                
                quad = 3;
                color = "Red";
                xPos = 800;
                centerRadius = 20.0f;
            }

            ReflectiveAI ai = new ReflectiveAI(100, 
                                                 centerRadius, 
                                                 525, 
                                                 325, 
                                                 312, 
                                                 968, 
                                                 false, 
                                                 0.0f, 
                                                 17,
                                                 50);
            GameObject go = new GameObject(xPos, 550.0f, anim, ai, 4, 350, 0, 0, 100, 3);
            // Only the first centre object (i == 0) is flagged as boss.
            go.m_isBoss = i == 0;
            // The 3.0 s delay matches the orbiting aliens' delay, so they appear together with
            // their centre.
            UpcomingEvent event2 = new UpcomingEvent(go, 3.0f, 0); 
            GameData.instance.upcomingEvents.add(event2);
            
            // Larger side of the centre sprite; the innermost alien of each ring orbits at this
            // minus 20.
            int radiusStep = Math.max(go.getWidth(), go.getHeight());
            
            String[] anims = new String[4];
            anims[0] = "Alien9" + color + "F1";
            anims[1] = "Alien9" + color + "F2";
            anims[2] = "Alien9" + color + "F3";
            anims[3] = "Alien9" + color + "F2";
            
            float[] speeds = new float[] {0.2f, 0.2f, 0.2f, 0.2f};
            // Scale for each position in a ring, shrinking outward.
            float[] scales = new float[] {0.5f, 0.4f, 0.35f, 0.3f };
            // three rings circling one way around the boss
            for (int g = 0; g < 3; g++)
            {
                int angle = 120;

                // Rings start a third of a turn apart: 1/3, 2/3 and 1.0.
                float initialAngle = (float)((g+1)*angle/360.0);
                float radius = 0.0f;
                for (int e = 0; e < 4; e++)
                {
                    float scale = scales[e];
                    
                    // radius == 0 marks the first alien of a ring. This relies on radiusStep - 20
                    // being non-zero; otherwise the next alien would also take that radius.
                    if (radius == 0.0f)
                    {
                        radius = radiusStep - 20;
                    }
                    else
                    {
                        // A temporary sprite is built only to read the width at this alien's
                        // scale. Each alien sits that much farther out than the previous one.
                        radius += (float)new Sprite(4, anims[0], scale, 0.0f).getWidth();
                    }
                    
                    CircleAroundObjectAI ai2 = new CircleAroundObjectAI(4.0f, 
                                                                        radius,
                                                                        false, 
                                                                        go,
                                                                        quad, 
                                                                        30);
                    // Aliens trail 0.03 apart. For g = 2 this gives 1.0, 1.03, 1.06 and 1.09;
                    // values above 1.0 wrap to 0.03..0.09, while exactly 1.0 is kept.
                    float startFraction = (float)(initialAngle+(e*0.03));
                    if (startFraction > 1.0)
                    {
                        startFraction = (float)(startFraction - 1.0);
                    }
                    ai2.setStartFraction(startFraction);
                    
                    int x = 0;
                    if (e % 2 == 0)
                    {
                        x = 0;
                    }
                    else
                    {
                        x = 180;
                    }
                    // Even e heads 0 and odd e heads 180.
                    BulletAI ai3 = new BulletAI(150, x, 2500.0f, 8, 50);
                    ArrayList ais = new ArrayList();
                    ais.add(ai2);
                    ais.add(ai3);
                    int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);
                    spawnFormation(anims,
                            speeds,
                            4,
                            scale,
                            0.0f,
                            ais,
                            1,
                            1,
                            1,
                            0,
                            0,
                            10, dropAIWeight, 3.0f, 0.0f, false, false);
                }
            }
            
            // three rings circling the other way
            for (int g = 0; g < 3; g++)
            {
                int angle = 120;

                float initialAngle = (float)((g+1)*angle/360.0);
                float radius = 0.0f;
                for (int e = 0; e < 4; e++)
                {
                    float scale = scales[e];
                    
                    if (radius == 0.0f)
                    {
                        radius = radiusStep - 20;
                    }
                    else
                    {
                        radius += (float)new Sprite(4, anims[0], scale, 0.0f).getWidth();
                    }
                    
                    CircleAroundObjectAI ai2 = new CircleAroundObjectAI(4.0f, 
                                                                        radius,
                                                                        true, 
                                                                        go,
                                                                        quad, 
                                                                        30);
                    // Here the offset is subtracted. Values range from 1/3 - 0.09 ≈ 0.243 up to
                    // 1.0, so with these numbers the wrap below never fires and no negatives
                    // arise.
                    float startFraction = (float)(initialAngle-(e*0.03));
                    if (startFraction > 1.0)
                    {
                        startFraction = (float)(startFraction - 1.0);
                    }
                    ai2.setStartFraction(startFraction);
                    
                    int x = 0;
                    if (e % 2 == 0)
                    {
                        x = 0;
                    }
                    else
                    {
                        x = 180;
                    }
                    BulletAI ai3 = new BulletAI(150, x, 2500.0f, 8, 50);
                    ArrayList ais = new ArrayList();
                    ais.add(ai2);
                    ais.add(ai3);
                    int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);
                    spawnFormation(anims,
                            speeds,
                            4,
                            scale,
                            0.0f,
                            ais,
                            1,
                            1,
                            1,
                            0,
                            0,
                            10, dropAIWeight, 3.0f, 0.0f, false, false);
                }
            }
        }
    }
    

    
    /**
     * Boss1 circle wave: 32 small Boss1 sprites, all entering at (1280, 850) and aimed at y 650,
     * in columns of 8 at x 250, 500, 750 and 1000.
     */
    public static void spawnBoss1CircleWave()
    {
        showWaveBanner(1.0f);
        GameData.instance.totalAlienCount = 32;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        float pauseTime2 = 3.0f;
        int spawnXPos = 250;
        for (int i = 0; i < 4; i++)
        {
            for (int g = 0; g < 8; g++)
            {
                BulletAI bulletAI2 = createAimedBullet(1280, 850, spawnXPos, 650, 1.5f);
                // Odd g passes true, so neighbours within a column alternate the flag.
                CircleAI circleAI2 = new CircleAI(180, 0, 125, g % 2 != 0, 0.0f, 11, 40);
                
                int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);
                            
                spawnSpriteGroup(new String[] {"Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"},
                        new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                        4,
                        0.25f,
                        0.0f,
                        bulletAI2,
                        circleAI2,
                        1280,
                        850,
                        30,
                        0,
                        0,
                        20, dropAIWeight, pauseTime2, 0.0f, true, false);
                // One continuous 0.25 s stagger across all 32 aliens: 3.0 up to 10.75 s.
                pauseTime2 += 0.25;
                
            }
            spawnXPos += (int)250.0f;
        }
    }
    
    
    /**
     * Boss2 wave: 5 columns of 3 rows, each slot fed by a pair entering from opposite edges.
     */
    public static void spawnBoss2Wave()
    {
        showWaveBanner(1.0f);
        // 5 columns times 3 rows times 2 edges = 30.
        GameData.instance.totalAlienCount = 30;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        // Targets move inward by 62 per column. Left-edge aliens aim at 906, 844, ... 658 and
        // right-edge ones at 343, 405, ... 591, so each pair crosses.
        int spawnXPos1 = 343;
        int spawnXPos2 = 906;
        // Entry height falls 100 per column: 900, 800, 700, 600 and 500.
        int spawnYPos = 900;
        final int columns = 5;
        for (int i = 0; i < columns; i++)
        {
            // Target rows 475, 575 and 675, reset for each column.
            int spawnYPos2 = 475;
            for (int r = 0; r < 3; r++)
            {
                // One weight is drawn per pair, so both aliens of a pair get the same value.
                int dropAIWeight = pickWeightedIndex(60, 10, 5, 25);
                
                spawnSpriteGroup(new String[] {"Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"},
                        new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                        4,
                        0.250f,
                        0.0f,
                        createAimedBullet(-10, spawnYPos, spawnXPos2, spawnYPos2, 2.0f),
                        new AlienHorizontalAI(85,
                                1,
                                11,
                                100),
                        -10,
                        spawnYPos,
                        10,
                        0, 
                        0, 
                        20,
                        dropAIWeight, 
                        3.0f, 0.0f, true, false);

                spawnSpriteGroup(new String[] {"Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"},
                        new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                        4,
                        0.250f,
                        0.0f,
                        createAimedBullet(1290, spawnYPos, spawnXPos1, spawnYPos2, 2.0f),
                        new AlienHorizontalAI(85,
                                1,
                                11,
                                100),
                        1290,
                        spawnYPos,
                        10,
                        0, 
                        0, 
                        20,
                        dropAIWeight,
                        3.0f, 0.0f, true, false);

                spawnYPos2 += 100;
            }
            spawnYPos -= 100;
            spawnXPos1 += 62;
            spawnXPos2 -= 62;
        }
    }
    
    
}
