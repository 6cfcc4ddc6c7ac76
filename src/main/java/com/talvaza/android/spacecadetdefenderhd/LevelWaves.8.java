package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

/**
 * Each builder queues one wave, and the count it writes to alienCount and totalAlienCount equals
 * the number of spawn calls it makes. Adding or removing a spawn means changing that count too.
 * Every builder starts its time value at at 3.0 or later.
 */
public final class LevelWaves {
    /**
     * Arc lengths below are built from this value. A quarter of a radius-50 circle is 2 * PI * 50
     * * 0.25, about 78.54, and half is about 157.08.
     */
    public static float PI = 3.14159f;

    public static void buildBoss2Wave() {
        showWaveBanner(1f);
        // 32 is the 30 escorts from the loop plus the two shooters spawned after it.
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                32;

        float at = 3.0f;
        double spacing = 0.35;

        // Each pass builds fresh path objects, because the flags and starting quadrants set on
        // them belong to one escort. The 30 spawns are 0.35 apart, from 3.0 to about 13.15.
        for(int i = 0; i < 30; ++i) {
            int aiSpeed = 210;

            BulletAI aiPath3 = new BulletAI(120, 0, aiSpeed, 0, 0);
            aiPath3.m_runOnce = true;
            aiPath3.m_rotateWithPath = true;

            int circleRadius = 50;
            // make a circle here

            CircleAI aiPath = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.25f, 4, 20);

            aiPath.setInitialQuadrant(3);
            aiPath.m_runOnce = true;
            aiPath.m_rotateWithPath = true;

            // From here the arcs alternate direction, false then true, through aiPath12c. At
            // aiPath13 the start switches to quadrant 0, and false repeats right after aiPath12c.
            CircleAI aiPath2 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath2.setInitialQuadrant(2);
            aiPath2.m_rotateWithPath = true;

            CircleAI aiPath8 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath8.setInitialQuadrant(2);
            aiPath8.m_rotateWithPath = true;

            CircleAI aiPath9 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath9.setInitialQuadrant(2);
            aiPath9.m_rotateWithPath = true;

            CircleAI aiPath10 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath10.setInitialQuadrant(2);
            aiPath10.m_rotateWithPath = true;

            CircleAI aiPath11 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath11.setInitialQuadrant(2);
            aiPath11.m_rotateWithPath = true;

            CircleAI aiPath12 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath12.setInitialQuadrant(2);
            aiPath12.m_rotateWithPath = true;

            CircleAI aiPath12b = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath12b.setInitialQuadrant(2);
            aiPath12b.m_rotateWithPath = true;

            CircleAI aiPath12c = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath12c.setInitialQuadrant(2);
            aiPath12c.m_rotateWithPath = true;


            CircleAI aiPath13 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath13.setInitialQuadrant(0);
            aiPath13.m_rotateWithPath = true;

            CircleAI aiPath14 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath14.setInitialQuadrant(0);
            aiPath14.m_rotateWithPath = true;

            CircleAI aiPath15 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath15.setInitialQuadrant(0);
            aiPath15.m_rotateWithPath = true;

            CircleAI aiPath16 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath16.setInitialQuadrant(0);
            aiPath16.m_rotateWithPath = true;

            CircleAI aiPath17 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath17.setInitialQuadrant(0);
            aiPath17.m_rotateWithPath = true;

            CircleAI aiPath18 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath18.setInitialQuadrant(0);
            aiPath18.m_rotateWithPath = true;

            CircleAI aiPath19 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath19.setInitialQuadrant(0);
            aiPath19.m_rotateWithPath = true;

            CircleAI aiPath20 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath20.setInitialQuadrant(0);
            aiPath20.m_rotateWithPath = true;


            // make an ai action list
            ArrayList aiData = new ArrayList();
            // define animation
            String[] frames = new String[] {
                    "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"
            };

            float[] frameTimes = new float[] {
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int blinkIndex = 4;

            // define ai path

            int health = pickWeightedIndex(70, 10, 5, 15);

            // The order of these adds, not the order of construction above, is what spawnFormation
            // receives. The one-shot straight leg comes first.
            aiData.add(aiPath3);

            aiData.add(aiPath);
            aiData.add(aiPath2);

            aiData.add(aiPath8);
            aiData.add(aiPath9);
            aiData.add(aiPath10);
            aiData.add(aiPath11);
            aiData.add(aiPath12);
            aiData.add(aiPath12b);
            aiData.add(aiPath12c);

            aiData.add(aiPath13);
            aiData.add(aiPath14);
            aiData.add(aiPath15);
            aiData.add(aiPath16);
            aiData.add(aiPath17);
            aiData.add(aiPath18);
            aiData.add(aiPath19);
            aiData.add(aiPath20);


            spawnFormation(frames, frameTimes, blinkIndex,
                    0.25f,
                    0.0f,
                    aiData,
                    -10, 375, 20,
                    0, 0, 15,
                    health, at, 0.0f, true, false);


            at += spacing;
        }


        // Both shooters spawn at a fixed 3.0 rather than at the loop's at, so they keep time with
        // the first escort whatever the spacing.
        BulletAI aiPath22 = new BulletAI(60,
                90, 225, 0, 0);


        int[] fireAngles = new int[] { -3, 3};
        Shooting1AI shooting = new Shooting1AI(2.0f, 0.1f, fireAngles,
                true, "EnemyBullet1Yellow", 0.625f, 300, 1,
                0, -50, -999, -999, 15000.0f);


        ArrayList aiData = new ArrayList();
        // define animation
        String[] frames = new String[] {
                "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"
        };

        float[] frameTimes = new float[] {
                0.2f, 0.2f, 0.2f, 0.2f
        };

        int blinkIndex = 4;

        // define ai path


        aiData.add(aiPath22);
        aiData.add(shooting);

        spawnFormation(frames, frameTimes, blinkIndex,
                0.5f,
                0.0f,
                aiData,
                350, 800, 100,
                0, 0, 15,
                pickWeightedIndex(70, 10, 5, 15), 3.0f, 0.0f, true, false);



        BulletAI aiPath222 = new BulletAI(60,
                90, 225, 0, 0);


        int[] fireAngles22 = new int[] { -3, 3};
        // This shooter differs from the first only in its first two values, 1.5 and 0.15 against
        // 2.0 and 0.1, and in spawning at x 850 instead of 350.
        Shooting1AI shooting2 = new Shooting1AI(1.5f, 0.15f, fireAngles22,
                true, "EnemyBullet1Yellow", 0.625f, 300, 1,
                0, -50, -999, -999, 15000.0f);


        ArrayList aiData2 = new ArrayList();
        // define animation
        String[] frames2 = new String[] {
                "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"
        };

        float[] frameTimes2 = new float[] {
                0.2f, 0.2f, 0.2f, 0.2f
        };

        int blinkIndex2 = 4;

        // define ai path


        aiData2.add(aiPath222);
        aiData2.add(shooting2);

        spawnFormation(frames2, frameTimes2, blinkIndex2,
                0.5f,
                0.0f,
                aiData2,
                850, 800, 100,
                0, 0, 15,
                pickWeightedIndex(70, 10, 5, 15), 3.0f, 0.0f, true, false);


    }

    public static void buildParabolaWave() {
        showWaveBanner(1f);
        // 23 is the 16 aliens of the first loop plus the 7 of the second.
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                23;


        int zigZagYes = 275;
        int zigZagNo = -10;
        int zigZagREndAt = 475;

        int zigZagFlip = 475;

        // at does not change inside either loop. All 16 of the first loop share time 3.0, and the
        // second loop's 7 share 5.0.
        float at = 3.0f;

        for(int i = 0; i < 16; ++i) {
            // The first two arguments match the spawn point passed to spawnFormation below. The
            // third moves by 100 per pass, giving 275 up to 975 on each side.
            BulletAI aiPath3 = createAimedBullet(zigZagNo, zigZagFlip, zigZagYes, zigZagREndAt, 2);

            // Odd i gets 1 and even i gets -1, so neighbours alternate. i == 8 starts the second
            // half with -1 again, as i == 0 did.
            ParabolaAI parabola = new ParabolaAI(100, 100, 60, 0, (i % 2) != 0 ? 1 : -1, 4, 10);

            // make an ai action list
            ArrayList aiData = new ArrayList();
            // define animation
            String[] frames = new String[] {
                    "Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"
            };

            float[] frameTimes = new float[] {
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int blinkIndex = 4;

            // define ai path

            int health = pickWeightedIndex(70, 10, 5, 15);

            aiData.add(aiPath3);
            aiData.add(parabola);



            spawnFormation(frames, frameTimes, blinkIndex,
                    0.5f,
                    0.0f,
                    aiData,
                    zigZagNo, zigZagFlip, 15,
                    0, 0, 15,
                    health, at, 0.0f, false, false);

            // The step runs before the reset below, so the reset to 275 is the value i == 8 sees.
            zigZagYes += 100;


            // After eight aliens from x -10 at y 475, the other eight come from x 1290 at y 575.
            if(i == 7) {
                zigZagNo = 1290;
                zigZagYes = 275;
                zigZagFlip = zigZagREndAt = 575;
            }
        }

        int zigZag = 350;
        int zigZag2 = 350;
        at += 2.0f;
        for(int i = 0; i < 7; ++i) {

            // Start and end x are equal on every pass (350 up to 950), so each alien's aimed leg
            // runs straight from y 800 to 675.
            BulletAI aiPath3 = createAimedBullet(zigZag2, 800, zigZag, 675, 2);

            ParabolaAI parabola = new ParabolaAI(100, 100, 60, 0, (i % 2) != 0 ? 1 : -1, 9, 20);

            // make an ai action list
            ArrayList aiData = new ArrayList();
            // define animation
            String[] frames = new String[] {
                    "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
            };

            float[] frameTimes = new float[] {
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int blinkIndex = 4;

            // define ai path

            int health = pickWeightedIndex(70, 10, 5, 15);

            aiData.add(aiPath3);
            aiData.add(parabola);

            spawnFormation(frames, frameTimes, blinkIndex,
                    0.6f,
                    0.0f,
                    aiData,
                    zigZag2, 800, 30,
                    0, 0, 15,
                    health, at, 0.0f, false, false);

            zigZag += 100;
            zigZag2 += 100;
        }
    }

    public static void buildRedAlienWave() {
        showWaveBanner(1f);
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                10;
        BulletAI aiPath, aiPath2, aiPath3;



        int zigZag = 100;

        float at = 3.0f;
        for(int i = 0; i < 10; ++i) {

            // The three legs run from the spawn point to (1100, 300), across to (100, 300), and
            // back to the spawn point.
            float speedd = distance(zigZag, 728, 1100, 300);
            float degreess  = EnemyWeapons.angleBetween(zigZag, 728, 1100, 300);
            // The first argument is the leg length divided by 1.5 and truncated by the cast. A
            // length of 1000 would give 666.
            aiPath = new BulletAI((int)(speedd / 1.5f), degreess, speedd,
                    12, 170);


            speedd = distance(1100, 300, 100, 300);
            degreess  = EnemyWeapons.angleBetween(1100, 300, 100, 300);
            // This leg divides by 4, not 1.5, so a length of 1000 gives 250.
            aiPath2 = new BulletAI((int)(speedd / 4f), degreess,
                    speedd,
                    0, 0);

            speedd = distance(100, 300, zigZag, 728);
            degreess  = EnemyWeapons.angleBetween(100, 300, zigZag, 728);
            aiPath3 = new BulletAI((int)(speedd / 1.5f), degreess, speedd,
                    12, 170);

            // make an ai action list
            ArrayList aiData = new ArrayList();
            // define animation
            String[] frames = new String[] {
                    "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
            };

            float[] frameTimes = new float[] {
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int blinkIndex = 4;

            // define ai path

            int health = pickWeightedIndex(70, 10, 5, 15);

            aiData.add(aiPath);
            aiData.add(aiPath2);
            aiData.add(aiPath3);



            spawnFormation(frames, frameTimes, blinkIndex,
                    0.6f,
                    0.0f,
                    aiData,
                    zigZag, 728, 50,
                    0, 0, 50,
                    health, at, 0.0f, false, false);

            // Spawn x runs from 100 to 640, and times from 3.0 to 7.5.
            zigZag += 60;
            at += 0.5f;
        }
    }

    public static void buildHorizontalAlienWave() {
        showWaveBanner(1f);
        // Four sprite groups per pass, over 15 passes.
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                15 * 4;


        // This value is used as the target x of each aimed entry, not as a y: 60, 120, up to 900.
        int spawnY = 60;

        float at = 3.0f;
        // at never changes here, so all 60 aliens share time 3.0. Rows at y 610, 570, 530 and 490
        // alternate entry from x 1290 and x -10.
        for(int i = 0; i < 15; ++i) {

            BulletAI aiPath3 = createAimedBullet(1290, 610, spawnY, 610, 2);

            AlienHorizontalAI bullet = new AlienHorizontalAI(60, 1, 4, 10);


            spawnSpriteGroup( new String[] {
                            "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.35f,
                    0.0f, aiPath3, bullet,
                    1290, 610, 15,
                    0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            aiPath3 = createAimedBullet(-10, 570, spawnY, 570, 2);
            bullet = new AlienHorizontalAI(60, 1, 4, 10);

            spawnSpriteGroup( new String[] {
                            "Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.35f,
                    0.0f, aiPath3, bullet,
                    -10, 570, 15,
                    0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            aiPath3 = createAimedBullet(1290, 530, spawnY, 530, 2);
            bullet = new AlienHorizontalAI(60, 1, 4, 10);

            spawnSpriteGroup( new String[] {
                            "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.35f,
                    0.0f, aiPath3, bullet,
                    1290, 530, 15,
                    0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            aiPath3 = createAimedBullet(-10, 490, spawnY, 490, 2);
            bullet = new AlienHorizontalAI(60, 1, 4, 10);

            spawnSpriteGroup( new String[] {
                            "Alien8YellowF1", "Alien8YellowF2", "Alien8RedF3", "Alien8YellowF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.35f,
                    0.0f, aiPath3, bullet,
                    -10, 490, 15,
                    0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            spawnY += 60;
        }
    }

    public static void buildBoss3Wave() {

        showWaveBanner(1f);

        float at;


        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                13;

        RemovesItselfAI date = new RemovesItselfAI(2.0f, 0);
        SpriteText warning = new SpriteText("Warning: Danger Detected!",
                0.875f, 0.0f);
        warning.setColorFilter(0.8f, 0.1f, 0.1f, 1);
        GameObject obj = new GameObject(335, 450,
                warning, date);
        UpcomingEvent evt = new UpcomingEvent(obj, 3.0f, 0);
        evt.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(evt);

        UpcomingEvent evt2 = new UpcomingEvent("moment4", 3.0f, 1);
        evt2.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(evt2);


        int spawnY = 625;
        int startX = 75;

        at = 3.0f + 3.0f;
        for(int i = 0; i < 26; ++i) {

            // leave gaps in both rows
            if((i > 2 && i < 10) || (i > 15 && i < 23)) {
                // Passes 3 to 9 and 16 to 22 only move x, by 135 each and 945 in all. Each row
                // therefore holds three aliens at 75, 112 and 149, and three at 1131, 1168 and
                // 1205.
                startX += 135;
                continue;
            }

            // All twelve enter from (640, 850), the spawn point below, and each aims for its own
            // slot. All share time 6.0.
            BulletAI aiPath3 = createAimedBullet(640, 850, startX, spawnY, 2.0f);

            int radius = 42;
            // The sweep bounds are startX minus and plus 37, for example 38 to 112 for x 75. The
            // 37 step below equals this half-width, so neighbouring ranges overlap.
            ZigZagAI zigZag = new ZigZagAI(radius, 0,
                    startX - radius + 5, startX + radius - 5, 4,
                    75);

            spawnSpriteGroup( new String[] {
                            "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.5f,
                    0.0f, aiPath3, zigZag,
                    640, 850, 50,
                    0, 0, 30,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            startX += (radius - 5);

            // This reset must stay outside the skipped ranges. The continue above would jump over
            // it, and the second row would carry on from the first row's x.
            if(i == 12) {
                startX = 75;
                spawnY = 550;
            }
        }



        // The boss comes at 11.0, five seconds after the escort.
        at += 5.0f;
        BulletAI bt = new BulletAI(
                60, 90, 250,
                0, 0);
        bt.m_runOnce = true;

        BulletAI bt2 = new BulletAI(
                42, 180, 325,
                0, 0);

        // Eleven angles, from 140 down to 40 in steps of 10.
        int fireAngles [] = {140, 130, 120, 110, 100, 90, 80, 70, 60, 50, 40};
        Shooting1AI st = new Shooting1AI(1, 0.1f,
                fireAngles, false, "EnemyBullet3Green", 0.5f,
                300, 1, 0,
                -50, -999, -999, 10);

        BulletAI bt3 = new BulletAI(
                42, 180, 325,
                0, 0);

        // bt4 and bt6 differ only in the second argument, 90 against 270. That is the slot filled
        // by angleBetween in buildRedAlienWave.
        BulletAI bt4 = new BulletAI(
                180, 90, 400,
                0, 0);

        BulletAI bt5 = new BulletAI(
                180, 0, 650,
                0, 0);

        BulletAI bt6 = new BulletAI(
                180, 270, 400,
                0, 0);

        // make an ai action list
        ArrayList aiData = new ArrayList();
        // define animation
        String[] frames = new String[] {
                "Boss3F1", "Boss3F2", "Boss3F3", "Boss3F2"
        };

        float[] frameTimes = new float[] {
                0.2f, 0.2f, 0.2f, 0.2f
        };

        int blinkIndex = 4;

        // define ai path

        aiData.add(bt);
        // bt2 and bt3 are identical, with the shooter between them.
        aiData.add(bt2);
        aiData.add(st);
        aiData.add(bt3);
        aiData.add(bt4);
        aiData.add(bt5);
        aiData.add(bt6);

        int health = 1000;


        // Here 1000 goes in the slot that other waves fill with 15 to 50. The 3 goes where they
        // pass a pickWeightedIndex result.
        spawnFormation(frames, frameTimes, blinkIndex,
                0.75f,
                0.0f,
                aiData,
                970, 850, health,
                0, 0, 100,
                3, at, 0.0f, true, true);

    }

    public static void buildGreenCircleWave() {
        showWaveBanner(1f);
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                40;

        int xSpawn1 = 250;
        int xSpawn2 = 850;
        int spawnY =700;

        float at = 3.0f;
        // at grows by 0.25 per alien, so the 40 spawns run from 3.0 to 12.75.
        for(int i = 0; i < 20; ++i) {

            for(int j = 0; j < 2; ++j) {
                BulletAI aiPath3 = new BulletAI(
                        180, 90, 350,
                        0, 0);

                aiPath3.m_rotateWithPath = true;

                int circleRadius = 175;
                // make a circle here

                CircleAI aiPath = new CircleAI(180, 0, circleRadius,
                        (j % 2) == 0 ? false : true, 2 * PI * circleRadius * 0.5f, 0, 0);

                // Even j starts in quadrant 2 and then 0. Odd j mirrors both the direction and the
                // quadrants.
                aiPath.setInitialQuadrant((j % 2) == 0 ? 2 : 0);
                aiPath.m_rotateWithPath = true;


                BulletAI aiPath4 = new BulletAI(
                        180, 270, 150,
                        0, 0);

                aiPath4.m_rotateWithPath = true;

                circleRadius = 75;
                // make a circle here

                CircleAI aiPath5 = new CircleAI(180, 0, circleRadius,
                        (j % 2) == 0 ? false : true, 2 * PI * circleRadius * 0.5f, 0, 0);

                aiPath5.setInitialQuadrant((j % 2) == 0 ? 0 : 2);
                aiPath5.m_rotateWithPath = true;


                AlienHorizontalAI aiPathDeath = new AlienHorizontalAI(0, -1, 0, 0);
                // Spawn time plus this duration is 13.0 for every alien. The first, at 3.0, gets
                // 10.0, and the last, at 12.75, gets 0.25. A wave running past 13.0 would pass
                // zero or a negative value here.
                aiPathDeath.setSecondsUntilFinished(12.0f - at + 1.0f);

                // Odd j aims into a left grid starting at x 250 and stepping +62. Even j aims into
                // a right grid starting at 850 and stepping -62.
                BulletAI aiPath888 = createAimedBullet(
                        (j % 2 != 0) ? 312 : 712, 600,
                        (j % 2 != 0) ? xSpawn1 : xSpawn2, spawnY, 1.0f);

                AlienHorizontalAI aiPath2 = new AlienHorizontalAI(60, -1, 5, 25);

                // make an ai action list
                ArrayList aiData = new ArrayList();
                // define animation
                String[] frames = new String[] {
                        "Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2"
                };

                float[] frameTimes = new float[] {
                        0.2f, 0.2f, 0.2f, 0.2f
                };

                int blinkIndex = 4;

                // define ai path

                int health = pickWeightedIndex(60, 10, 5, 25);

                aiData.add(aiPath3);
                aiData.add(aiPath);
                aiData.add(aiPath4);
                aiData.add(aiPath5);
                aiData.add(aiPathDeath);

                aiData.add(aiPath888);
                aiData.add(aiPath2);



                spawnFormation(frames, frameTimes, blinkIndex,
                        0.55f,
                        0.0f,
                        aiData,
                        640, 800, 30,
                        0, 0, 15,
                        health, at, 0.0f, false, false);

                if(j % 2 != 0) {
                    xSpawn1 += 62;
                } else {
                    xSpawn2 -= 62;
                }

                at += 0.25f;
            }
            // Every five passes the target row drops 62, so each side fills 5 by 4 slots at y 700,
            // 638, 576 and 514. Left x runs 250 to 498, right x 850 to 602.
            if(i == 4 || i == 9 || i == 14) {
                spawnY -= 62;
                xSpawn1 = 250;
                xSpawn2 = 850;
            }
        }
    }

    public static void buildZigZagWave() {

        showWaveBanner(1f);

        float at = 3.0f;


        // 4 zigzag groups plus 28 circling aliens.
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                32;

        int startX = 500;



        // All four lines share time 3.0 at x 500, 600, 700 and 800, each with its own zigzag
        // count.
        for(int curLine = 0; curLine < 4; ++curLine) {

            BulletAI aiPath3 = new BulletAI(
                    120, 90, 200,
                    0, 0);

            int zigZagCount = 20;
            if (curLine == 1)
                zigZagCount = 7;
            if (curLine == 2)
                zigZagCount = 12;
            if (curLine == 3)
                zigZagCount = 9;


            // The sweep reaches 75 either side of the line's x, a span of 150 against the 100
            // step, so adjacent lines overlap.
            ZigZagAI zigZag = new ZigZagAI(30, 0,
                    startX - 75, startX + 75, zigZagCount, 100);
        // define animation
        String[] frames = new String[]{
                "Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2"
        };

        float[] frameTimes = new float[]{
                0.2f, 0.2f, 0.2f, 0.2f
        };

        int blinkIndex = 4;

        int health = pickWeightedIndex(60, 10, 5, 25);


        spawnSpriteGroup( frames, frameTimes, blinkIndex,
                0.625f,
                0.0f, aiPath3, zigZag,
                startX, 800, 50,
                0, 0, 15,
                health, at, 0.0f, false, false);


            startX += 100;

        }

        int circleRadius = 50;

        // Circlers start at 5.0 and come every 0.304, the last at about 13.21.
        at += 2;

        for(int j = 0; j < 28; ++j) {

            // After this one-shot leg, the straight legs take second arguments 90, 180, 270 and 0,
            // with a quarter arc between each. Opposite legs share a third value, 100 or 500.
            BulletAI aiPath = new BulletAI(
                    180, 90, 150,
                    0, 0);

            aiPath.m_rotateWithPath = true;
            aiPath.m_runOnce = true;


            BulletAI aiPath2 = new BulletAI(
                    180, 90, 100,
                    0, 0);

            aiPath2.m_rotateWithPath = true;
            CircleAI aiPath8 = new CircleAI(180, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.25f, 0, 0);
            aiPath8.setInitialQuadrant(0);
            aiPath8.m_rotateWithPath = true;

            BulletAI aiPath9 = new BulletAI(
                    180, 180, 500,
                    0, 0);

            aiPath9.m_rotateWithPath = true;
            CircleAI aiPath10 = new CircleAI(180, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.25f, 0, 0);
            aiPath10.setInitialQuadrant(3);
            aiPath10.m_rotateWithPath = true;


            BulletAI aiPath11 = new BulletAI(
                    180, 270, 100,
                    0, 0);

            aiPath11.m_rotateWithPath = true;
            CircleAI aiPath12 = new CircleAI(180, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.25f, 0, 0);
            aiPath12.setInitialQuadrant(2);
            aiPath12.m_rotateWithPath = true;


            BulletAI aiPath13 = new BulletAI(
                    180, 0, 500,
                    0, 0);

            aiPath13.m_rotateWithPath = true;
            CircleAI aiPath14 = new CircleAI(180, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.25f, 0, 0);
            aiPath14.setInitialQuadrant(1);
            aiPath14.m_rotateWithPath = true;


            // make an ai action list
            ArrayList aiData3 = new ArrayList();
            // define animation
            String[] frames3 = new String[]{
                    "Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2"
            };

            float[] frameTimes3 = new float[]{
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int blinkIndex3 = 4;

            // define ai path

            int health3 = pickWeightedIndex(60, 10, 5, 25);

            aiData3.add(aiPath);
            aiData3.add(aiPath2);
            aiData3.add(aiPath8);
            aiData3.add(aiPath9);
            aiData3.add(aiPath10);
            aiData3.add(aiPath11);
            aiData3.add(aiPath12);
            aiData3.add(aiPath13);
            aiData3.add(aiPath14);



            spawnFormation(frames3, frameTimes3, blinkIndex3,
                    0.55f,
                    0.0f,
                    aiData3,
                    950, 800, 50,
                    0, 0, 15,
                    health3, at, 0.0f, false, false);

            // The double step is narrowed to float on each add, so times drift slightly from exact
            // multiples.
            at += 0.304;
        }


    }

    public static void buildAsteroidField() {

        showWaveBanner(1f);
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                350;

        // The generator is unseeded, so asteroid types and x positions differ on every run.
        Random rand = new Random();

        float at = 3.0f;

        for(int i = 0; i < 350; ++i) {

            int alternateAI = rand.nextInt(3);

            // x ranges from 20 to 1259 inclusive.
            int aiStartX = rand.nextInt(1240) + 20;


            BulletAI aiPath2 = new BulletAI(
                    30, 90,
                    0, 0);
            // Types 0, 1 and 2 are equally likely.
            Sprite sprite = alternateAI == 0 ? new Sprite(4, "Asteroid1", 0.5f, 0x00000000) :
                    ((alternateAI == 1) ? new Sprite(4, "Asteroid2", 0.5f, 0x00000000) :
                    new Sprite(4, "Asteroid3", 0.5f, 0x00000000));
            SpriteAnimation ani = new SpriteAnimation();
            ani.addFrame(sprite, 0.0f);

            // alternate the spin direction
            ani.setRotationIncrement(i % 2 == 0 ? 1 : -1);

            GameObject gameObj = new GameObject(aiStartX, 778, ani, aiPath2,
                     4, 0, 0, 0, 4, pickWeightedIndex(60, 10, 5, 25));


            UpcomingEvent evt = new UpcomingEvent(gameObj, at, 0);

            GameData.instance.upcomingEvents.add(evt);

            // The last of the 350 asteroids comes at about 3.0 + 349 * 0.35 = 125.15.
            at += 0.35;
        }



    }

}
