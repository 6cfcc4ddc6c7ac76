package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

// Wave scripts that queue enemy formations and upcoming events.
public final class LevelWaves {
    /**
     * Five-digit pi used by the circle timings in the warning and spiral waves.
     */
    public static float PI = 3.14159f;

    // Two columns of green aliens per row fly in, stop, then sweep sideways in opposite directions
    public static void addGreenOrangeZigZagWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 50 equals the spawn calls below: 5 rows × 5 columns × 2. Both counters have to follow
        // the loops if they change.
        data.totalAlienCount = 50;
        data.alienCount = 50;

        float totalTime = 3.0f;
        for (int r = 0; r < 5; ++r) {
            // Reset for each row, so within a row the five column pairs aim at y = 700, 660, 620,
            // 580 and 540.
            int yTarget = 700;
            for (int c = 0; c < 5; ++c) {
                BulletAI bullet = createAimedBullet(580, 800, 580, yTarget, 1.5f);
                // Keeps the third argument above zero: rows r = 0..4 give 300, 225, 150, 75, and
                // then 1 instead of 0.
                BulletAI bulletAlien1 = new BulletAI(75, 180.0f, (4 - r) * 75 == 0 ? 1 : (4 - r) * 75, 0, 0);
                BulletAI bulletDeletesWhenOffscreen = new BulletAI(0, 0.0f, 2.0f, 0, 0, 1);
                AlienHorizontalAI zigzag1 = new AlienHorizontalAI(60, -1, 8, 5);
                ArrayList order = new ArrayList<>();
                order.add(bullet);
                order.add(bulletAlien1);
                order.add(bulletDeletesWhenOffscreen);
                order.add(zigzag1);
                spawnFormation(new String[]{"Alien2GreenF1", "Alien2GreenF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f, 0.0f, order, 580,
                        800, 2, 0, 0, 15,
                        pickWeightedIndex(60, 10, 5, 25), totalTime,
                        0.0f, false, false);

                bullet = createAimedBullet(655, 800, 655, yTarget, 1.5f);
                bulletAlien1 = new BulletAI(150, 0.0f, (4 - r) * 75 == 0 ? 1 : (4 - r) * 75, 0, 0);
                bulletDeletesWhenOffscreen = new BulletAI(0, 0.0f, 2.0f, 0, 0, 1);
                AlienHorizontalAI zigzag2 = new AlienHorizontalAI(60, 1, 8, 5);
                ArrayList order2 = new ArrayList<>();
                order2.add(bullet);
                order2.add(bulletAlien1);
                order2.add(bulletDeletesWhenOffscreen);
                order2.add(zigzag2);
                spawnFormation(new String[]{"Alien2GreenF1", "Alien2GreenF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f, 0.0f, order2, 655,
                        800, 2, 10, 0, 15,
                        pickWeightedIndex(60, 10, 5, 25), totalTime,
                        0.0f, false, false);

                yTarget -= 40;
            }

            // All pairs in a row share one start time, so rows start at 3.0, 4.5, 6.0, 7.5 and
            // 9.0.
            totalTime += 1.5f;
        }
    }

    // Top aliens pass across the screen, then green and orange aliens bounce in from both sides
    public static void addTopAlienPassWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 44 = 2 × 2 top aliens plus 2 × 20 bouncing aliens.
        data.totalAlienCount = 44;
        data.alienCount = 44;

        float totalTime = 3.0f;
        for (int i = 0; i < 2; ++i) {
            AlienHorizontalAI horizontal = new AlienHorizontalAI(300, 1, 8, 100, true); // true for destroyed when offscreen
            AlienHorizontalAI horizontalReverse = new AlienHorizontalAI(300, -1, 8, 100, true); // true for destroyed when offscreen
            String[] frames = {"Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2"};
            float[] durations = {0.1f, 0.1f, 0.1f, 0.1f};

            spawnSpriteGroup(frames, durations, 4, 0.75f, 0.0f, null, horizontal, -10
                    , 440, 0, 0, 0, 50,
                    2, totalTime, 0.0f, false, false);
            spawnSpriteGroup(frames, durations, 4, 0.75f, 0.0f, null, horizontalReverse, 1290
                    , 440, 0, 0, 0, 50,
                    2, totalTime, 0.0f, false, false);

            UpcomingEvent evt = new UpcomingEvent("topalien", totalTime, 1);
            // Both passes spawn, but only the first queues "topalien", so the event is queued
            // once, at 3.0.
            if (i == 0)
                data.upcomingEvents.add(evt);

            // 0.5 is a double; the compound assignment narrows it back to float.
            totalTime += 0.5;
        }

        for (int i = 0; i < 2; ++i) {
            for (int c = 0; c < 20; ++c) {
                int xStart;
                if (c % 2 > 0) {
                    xStart = 1280;
                } else {
                    xStart = 0;
                }
                // Even c start at the left edge and aim for 1280 - (c + 1) * 64; odd c start at
                // the right and aim for (c + 1) * 64. For example, c = 0 flies from (0, 768)
                // toward (1216, 300) and c = 1 from (1280, 768) toward (128, 300).
                float angle = EnemyWeapons.angleBetween(xStart, 768, c % 2 > 0 ? (c + 1) * 64 : 1280 - (c + 1) * 64, 300);
                ReflectiveAI reflective = new ReflectiveAI(150, angle, 750, 300, 50, 1240, false, 0.0f, 8, 7);
                String[] frames = {"Alien2GreenF1", "Alien2GreenF2"};
                String[] altFrames = {"Alien2OrangeF1", "Alien2OrangeF2"};
                float[] durations = {0.5f, 0.5f};
                int prntType = pickWeightedIndex(60, 10, 5, 25);
                // Even c, the ones starting from the left, use the orange frames.
                if (c % 2 <= 0) {
                    frames = altFrames;
                }

                spawnSpriteGroup(frames, durations, 2, 0.5f, 0.0f, null, reflective, xStart
                        , 768, 2, 0, 0, 15,
                        prntType, totalTime, (i + 1) * -1, false, false);

                // Time only advances after the odd, right-hand alien, so each left/right pair
                // spawns together and the ten pairs run 0.25 apart.
                if (c % 2 > 0) {
                    totalTime += 0.25f;
                }
            }
            // After this reset the second pass runs from 1.0 to 3.25, while the first ran from 4.0
            // to 6.25. The two passes also differ in the (i + 1) * -1 argument, -1 and then -2.
            totalTime = 1.0f;
        }
    }

    // Five rows of orange zigzagging aliens, followed by one tall tan alien
    public static void addOrangeTanWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 51 = 5 rows × 10 columns plus the tan alien.
        data.totalAlienCount = 51;
        data.alienCount = 51;

        float totalTime = 3.0f;
        int yTarget = 720;
        for (int r = 0; r < 5; ++r) {
            int xStart = 260;
            int xTarget = 260;

            for (int c = 0; c < 10; ++c) {
                // xTarget and xStart step together by 87, so each alien comes straight down its
                // column at x = 260, 347, ..., 1043.
                BulletAI bullet = createAimedBullet(xTarget, 800, xStart, yTarget, 1.5f);
                // The third argument falls by one per row, from 15 down to 11.
                BulletAI bulletDeletesWhenOffscreen = new BulletAI(0, 0.0f, 15 - r, 1, 10, 1);
                // Each alien zigzags within 75 either side of its column, e.g. 185 to 335 for the
                // first one.
                ZigZagAI zigzag = new ZigZagAI(30, 15, xStart - 75, xStart + 75, 1, 10);
                ArrayList order = new ArrayList<>();
                order.add(bullet);
                order.add(bulletDeletesWhenOffscreen);
                order.add(zigzag);

                spawnFormation(new String[]{"Alien2OrangeF1", "Alien2OrangeF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f, 0.0f, order, xTarget
                        , 800, 2, 0, 0, 25,
                        pickWeightedIndex(60, 10, 5, 25), totalTime, 0.0f, false, false);

                xStart += 87;
                xTarget += 87;
            }
            totalTime += 1.0f;
            yTarget -= 50;
        }

        // The last row spawns at 7.0 and the loop leaves totalTime at 8.0, so the tan alien and
        // its "topalien" event come at 28.0.
        totalTime += 20f;
        AlienHorizontalAI horizontal = new AlienHorizontalAI(120, 1, 1, 0, true);

        spawnSpriteGroup(new String[]{"Alien5TanF1", "Alien5TanF2"}, new float[]{0.25f, 0.25f}, 2, 0.625f, 0.0f, null, horizontal, -3, 675, 0, 0, 0, 100,
                3, totalTime, 0.0f, false, false);

        UpcomingEvent evt = new UpcomingEvent("topalien", totalTime, 1);
        data.upcomingEvents.add(evt);
    }

    // 20 green aliens drop in from random positions along the top
    public static void addRandomGreenDrops() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 20;
        data.alienCount = 20;

        float totalTime = 3.0f;
        for (int i = 0; i < 20; ++i) {

            // nextInt(1270) + 10 gives x from 10 to 1279.
            int xStartAlien = rand.nextInt(1270) + 10;

            Sprite spriteGreen = new Sprite(4, "Alien1GreenF1", 0.875f, 0f);
            Sprite spriteGreen2 = new Sprite(4, "Alien1GreenF2", 0.875f, 0f);

            AlienHorizontalAI horizontal = new AlienHorizontalAI(320, 1, 8, 40);
            SpriteAnimation ani = new SpriteAnimation();
            ani.addFrame(spriteGreen, 0.5f);
            ani.addFrame(spriteGreen2, 0.5f);

            GameObject alien = new GameObject(xStartAlien, 778, ani, horizontal, 4, 2, 0, 0, 75, 1);

            // Throughout this file the third argument is 0 for queued objects and 1 for named
            // events.
            UpcomingEvent evt = new UpcomingEvent(alien, totalTime, 0);
            data.upcomingEvents.add(evt);

            // Drops come 3 seconds apart, from 3 through 60.
            totalTime += 3.0f;
        }
    }

    // Purple aliens circling in alternating directions, plus random green drops
    public static void addPurpleCircleWaves() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 70 = 3 bursts × 2 groups × 10 circlers plus 10 drops.
        data.totalAlienCount = 70;
        data.alienCount = 70;

        float totalTime = 3.0f;
        for (int k = 0; k < 3; ++k) {

            int xStart = 406;
            boolean direction = true;
            // Each group restarts from the burst's start time, so both groups of ten spawn side by
            // side, 0.3 apart.
            float localTotalTime = totalTime;

            for (int i = 0; i < 2; ++i) {

                for (int c1 = 0; c1 < 10; ++c1) {
                    CircleAI c = new CircleAI(160, 10, 100.0f, direction, 8, 3);

                    spawnSpriteGroup(new String[]{"Alien1PurpleF1", "Alien1PurpleF2"}, new float[]{0.5f, 0.5f}, 2, 1.0f, 0.0f, null, c, xStart
                            , 778, 2, 0, 0, 10,
                            pickWeightedIndex(60, 10, 5, 25), localTotalTime, 0.0f, false, false);

                    localTotalTime += 0.3;
                }

                // second group mirrors the first around the screen center
                xStart += xStart + 65;
                // xStart goes from 406 to 877 (406 + 406 + 65) for the second group, which also
                // circles the other way. Both are reset for the next burst.
                direction = !direction;
                localTotalTime = totalTime;
            }
            // Bursts start at 3, 28 and 53.
            totalTime += 25.0f;
        }

        // The drops run on their own clock, from 10 through 64 seconds, 6 apart, overlapping the
        // bursts.
        float dropTime = 10.0f;
        for (int i = 0; i < 10; ++i) {

            int xStartAlien = rand.nextInt(1270) + 10;

            Sprite spriteGreen = new Sprite(4, "Alien1GreenF1", 0.875f, 0f);
            Sprite spriteGreen2 = new Sprite(4, "Alien1GreenF2", 0.875f, 0f);
            AlienHorizontalAI horizontalRightToLeft = new AlienHorizontalAI(320, 1, 8, 40);

            SpriteAnimation ani = new SpriteAnimation();
            ani.addFrame(spriteGreen, 0.5f);
            ani.addFrame(spriteGreen2, 0.5f);

            GameObject alien = new GameObject(xStartAlien, 750, ani, horizontalRightToLeft, 4, 2, 0, 0, 50, 1);

            UpcomingEvent evtNew = new UpcomingEvent(alien, dropTime, 0);
            data.upcomingEvents.add(evtNew);

            dropTime += 6.0f;
        }
    }

    // Green aliens swoop in from the left into circles, red ones from the right, then three green top aliens
    public static void addRedSwoopWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 24 = 14 green + 7 red + 3 top aliens.
        data.totalAlienCount = 24;
        data.alienCount = 24;

        float totalTime = 3.0f;
        for (int i = 0; i < 14; ++i) {
            // This is the same for every alien. The straight-line distance from (-10, 800) to
            // (640, 700) is about 657.6, so the first BulletAI argument is 657.6 / 1.25, truncated
            // to 526.
            float distanceToTarget = distance(-10, 800, 640, 700);
            float angle = EnemyWeapons.angleBetween(-10, 800, 640, 700);
            BulletAI lb = new BulletAI((int) (distanceToTarget / 1.25f), angle, distanceToTarget, 0, 0);
            CircleAI rcLeft = new CircleAI(160, 0, 160.0f, true, 8, 0);
            spawnSpriteGroup(new String[]{"Alien2GreenF1", "Alien2GreenF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f,
                    0.0f, lb, rcLeft, -10, 800, 8, 0, 0,
                    0, pickWeightedIndex(60, 10, 5, 25),
                    totalTime, 0.0f, false, false);
            totalTime += 0.45;
        }

        // The greens leave totalTime at 9.3, so the reds spawn from 9.3 to 11.46.
        for (int i = 0; i < 7; ++i) {
            float distanceToTarget = distance(1034, 800, 648, 625);
            float angle = EnemyWeapons.angleBetween(1034, 800, 648, 625);
            BulletAI bulletRed2 = new BulletAI((int) (distanceToTarget / 1.25f), angle, distanceToTarget, 0, 0);
            CircleAI rcRight = new CircleAI(200, 0, 80.0f, true, 9, 25);
            spawnSpriteGroup(new String[]{"Alien2RedF1", "Alien2RedF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f,
                    0.0f, bulletRed2, rcRight, 1034, 800, 2, 0, 0,
                    25, 3,
                    totalTime, 0.0f, false, false);
            totalTime += 0.36;
        }

        for (int i = 0; i < 3; ++i) {
            // Top aliens come 7 seconds apart after the reds, at about 18.8, 25.8 and 32.8, each
            // with its own "topalien" event.
            totalTime += 7.0f;
            AlienHorizontalAI horizontal = new AlienHorizontalAI(180, 1, 1, 0, true);
            spawnSpriteGroup(new String[]{"Alien5GreenF1", "Alien5GreenF2"}, new float[]{0.25f, 0.25f}, 2, 0.625f,
                    0.0f, null, horizontal, -2, 675, 0, 0, 0,
                    100, 2,
                    totalTime, 0.0f, false, false);

            UpcomingEvent evtNew = new UpcomingEvent("topalien", totalTime, 1);
            data.upcomingEvents.add(evtNew);
        }
    }

    // Boss wave: bosses fly in, fly back out, then move sideways
    public static void addBossWave() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 30;
        data.alienCount = 30;

        float totalTime = 3.0f;

        // Both legs are the same for all 30 bosses, so they are computed once. About 829.6 / 1.5
        // gives 553 for the first leg, and about 558.9 / 1.5 gives 372 for the second.
        float distanceToTarget = distance(1290, 700, 550, 325);
        int seconds = (int) (distanceToTarget / 1.5f);
        float angle = EnemyWeapons.angleBetween(1290, 700, 550, 325);

        float distanceToTarget2 = distance(550, 325, 125, 688);
        int seconds2 = (int) (distanceToTarget2 / 1.5f);
        float angle2 = EnemyWeapons.angleBetween(550, 325, 125, 688);

        for (int i = 0; i < 30; ++i) {
            BulletAI bulletOrange = new BulletAI(seconds, angle, distanceToTarget, 0, 0);
            BulletAI bulletOrange2 = new BulletAI(seconds2, angle2, distanceToTarget2, 0, 0);
            AlienHorizontalAI horizontal2 = new AlienHorizontalAI(120, 1, 1, 10, false);
            ArrayList ab = new ArrayList<>();

            ab.add(bulletOrange);
            ab.add(bulletOrange2);
            ab.add(horizontal2);

            spawnFormation(new String[]{"Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"}, new float[]{0.25f, 0.25f, 0.25f, 0.25f}, 2, 0.25f, 0.0f, ab, 1290,
                    700, 5, 0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), totalTime,
                    0.0f, true, false);

            // Bosses spawn 0.35 apart, from 3.0 to about 13.15.
            totalTime += 0.35;
        }
    }

    // Rows of red and green aliens fanning out on alternating parabolas, then one tall tan alien
    public static void addRedParabolaWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 31 = 5 rows × 6 plus the tan alien.
        data.totalAlienCount = 31;
        data.alienCount = 31;

        float totalTime = 3.0f;
        for (int r = 0; r < 5; ++r) {

            int direction = 1;
            // Targets run x = 300, 450, ..., 1050 while direction alternates 1, -1, so neighbours
            // curve opposite ways.
            int xNormalTarget = 300;

            for (int i = 0; i < 6; ++i) {
                float distanceToTarget = distance(640, 800, xNormalTarget, 700);
                float angle = EnemyWeapons.angleBetween(640, 800, xNormalTarget, 700);
                // Dividing by 1.0f only converts to float; the cast truncates the distance.
                BulletAI lb = new BulletAI((int) (distanceToTarget / 1.0f), angle, distanceToTarget, 0, 0);
                ParabolaAI parabola = new ParabolaAI(160, 60, 80, 10, direction, 8, 17);

                int prntType = pickWeightedIndex(60, 10, 5, 25);
                String[] useFrames = {"Alien2GreenF1", "Alien2GreenF2"};
                String[] framesRed = {"Alien2RedF1", "Alien2RedF2"};
                float[] useDurations = {0.5f, 0.5f};

                // Even i are red and odd i are green.
                if (i % 2 <= 0) {
                    useFrames = framesRed;
                }

                spawnSpriteGroup(useFrames, useDurations, 2, 0.5f, 0.0f, lb, parabola, 640, 800, 6, 0, 0,
                        15, prntType, totalTime, 0.0f, false, false);

                direction *= -1;
                xNormalTarget += 150;
            }

            totalTime += 7.0f;
        }

        // Rows start at 3, 10, 17, 24 and 31. The loop leaves 38, so the tan alien comes at 48.
        totalTime += 10.0f;
        AlienHorizontalAI horizontal = new AlienHorizontalAI(120, 1, 1, 0, true);

        spawnSpriteGroup(new String[]{"Alien5TanF1", "Alien5TanF2"}, new float[]{0.25f, 0.25f}, 2, 0.625f, 0.0f, null, horizontal, -3, 675, 0, 0, 0, 100,
                3, totalTime, 0.0f, false, false);

        UpcomingEvent evt = new UpcomingEvent("topalien", totalTime, 1);
        data.upcomingEvents.add(evt);
    }

    // Rows of red and orange aliens flying to a random point, then sweeping sideways
    public static void addOrangeRandomWaves() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 50;
        data.alienCount = 50;

        float totalTime = 3.0f;
        for (int r = 0; r < 5; ++r) {

            // Each row shares one random target x from 10 to 1269 and one direction, at roughly
            // even odds.
            int xTarget = rand.nextInt(1260) + 10;

            int direction = (rand.nextInt(100) < 50) ? 1 : -1;

            for (int i = 0; i < 10; ++i) {

                float distanceToTarget = distance(640, 850, xTarget, 700);
                float angle = EnemyWeapons.angleBetween(640, 850, xTarget, 700);
                BulletAI behavior = new BulletAI((int) (distanceToTarget / 0.75f), angle, distanceToTarget, 0, 0);
                AlienHorizontalAI horizontal = new AlienHorizontalAI(160, direction, 8, 20);

                int prntType = pickWeightedIndex(60, 10, 5, 25);
                String[] useFrames = {"Alien2RedF1", "Alien2RedF2"};
                String[] framesOrange = {"Alien2OrangeF1", "Alien2OrangeF2"};
                float[] useDurations = {0.5f, 0.5f};

                if (i % 2 <= 0) {
                    useFrames = framesOrange;
                }

                spawnSpriteGroup(useFrames, useDurations, 2, 0.5f, 0.0f, behavior, horizontal, 640, 850, 7, 0, 0,
                        15, prntType, totalTime, 0.0f, false, false);

                totalTime += 0.4;
            }

            // A row takes 4 seconds (10 × 0.4) plus a 9-second gap, so rows start at 3, 16, 29, 42
            // and 55.
            totalTime += 9.0f;
        }
    }

    // Warning text, then a single large yellow alien that circles and fires, followed by powerup drops
    public static void addYellowWarningWave() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 1;
        data.alienCount = 1;

        RemovesItselfAI removeAi = new RemovesItselfAI(2.0f, 0);

        SpriteText text = new SpriteText("Warning: Danger Detected!", 0.875f, 0f);
        text.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
        GameObject obj = new GameObject(335.0f, 450.0f, text, removeAi);
        UpcomingEvent evt = new UpcomingEvent(obj, 3.0f, 0);
        // The text and the "moment4" event get the same -2.0 offset so they stay in step.
        evt.m_timePassedSoFar = -2.0f;
        data.upcomingEvents.add(evt);

        UpcomingEvent evt2 = new UpcomingEvent("moment4", 3.0f, 1);
        evt2.m_timePassedSoFar = -2.0f;
        data.upcomingEvents.add(evt2);

        // The yellow alien spawns at 6.0, three seconds after the warning events.
        float totalTime = 3.0f + 3.0f;
        // Half the circumference of a radius-150 circle, the radius given to each CircleAI: π ×
        // 150 ≈ 471.2.
        float secondsAlienCircle = 2.0f * PI * 150 * 0.5f;

        BulletAI bullet = createAimedBullet(1290, 350, 200, 525, 2.0f);
        CircleAI rc = new CircleAI(175, 0, 150, false, secondsAlienCircle, 1, 100);
        rc.setInitialQuadrant(2);
        CircleAI rcRight = new CircleAI(175, 0, 150, true, secondsAlienCircle, 1, 100);
        rcRight.setInitialQuadrant(2);
        CircleAI rcLeft = new CircleAI(175, 0, 150, false, secondsAlienCircle, 1, 100);
        rcLeft.setInitialQuadrant(2);
        BulletAI bulletAlien1 = new BulletAI(120, 180.0f, 900.0f, 12, 600);
        ArrayList ab = new ArrayList<>();
        ab.add(bullet);
        ab.add(rc);
        ab.add(rcRight);
        ab.add(rcLeft);
        ab.add(bulletAlien1);

        spawnFormation(new String[]{"Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2"},
                new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 1.25f, 0.0f, ab, 1290,
                350, 250, 0, 0, 100, 3,
                totalTime, 0.0f, false, true);

        // Five powerups fall 10 seconds apart, from 13.0 to 53.0, at x from 20 to 1259.
        float powerupTime = totalTime + 7.0f;

        for (int i = 0; i < 5; ++i) {
            int x = rand.nextInt(1240) + 20;
            BulletAI behavior = new BulletAI(200, 90.0f, 0, 0);
            SpriteAnimation movePowerup = createPowerupAnimation(2);
            GameObject powerupObject = new GameObject(x, 778, movePowerup, behavior, 7, 0, 0, 0, 0, 2);

            UpcomingEvent evtNew = new UpcomingEvent(powerupObject, powerupTime, 0);
            data.upcomingEvents.add(evtNew);

            powerupTime += 10.0f;
        }
    }

    // Blue aliens fly in from random edges into a grid, wait a random time, then sweep sideways
    public static void addBlueRandomDrops() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 32;
        data.alienCount = 32;

        int targetY = 700;
        for (int r = 0; r < 4; ++r) {
            // The grid fills from x = 855 leftward in steps of 65 down to 400, with rows at y =
            // 700, 635, 570 and 505.
            int currentX1 = 855;
            for (int c = 0; c < 8; ++c) {
                // pick the top, left or right edge to start from
                int i = rand.nextInt(100);
                // A roll above 66 (about a third) starts on the top edge at x 0..1279. A roll of
                // 34..66 starts on the left, and 0..33 on the right, both at y 250..749.
                int startY;
                int startX;

                if (i > 66) {
                    startY = 800;
                    startX = rand.nextInt(1280);
                }
                else if (i > 33) {
                    startX = -10;
                    startY = rand.nextInt(500) + 250;
                }
                else {
                    startX = 1290;
                    startY = rand.nextInt(500) + 250;
                }

                float distanceToTarget = distance(startX, startY, currentX1, targetY);
                float angle = EnemyWeapons.angleBetween(startX, startY, currentX1, targetY);
                BulletAI bullet = new BulletAI((int) (distanceToTarget / 2.0f), angle, distanceToTarget, 0, 0);
                AlienHorizontalAI wait = new AlienHorizontalAI(0, 1, 0, 0);
                int delay = rand.nextInt(12);
                // Spawn time is delay + 3 and this wait is 12 - delay, so the two always sum to
                // 15. An alien that appears late waits less: delay 0 spawns at 3 and waits 12,
                // delay 11 spawns at 14 and waits 1. Flight time to the grid comes on top of that.
                wait.setSecondsUntilFinished(12 - delay);    // delays the sideways movement
                AlienHorizontalAI horizontal = new AlienHorizontalAI(68, 1, 8, 20);

                ArrayList ab = new ArrayList<>();

                ab.add(bullet);
                ab.add(wait);
                ab.add(horizontal);

                int prntType = pickWeightedIndex(70, 10, 5, 15);
                spawnFormation(new String[]{"Alien3BlueF1", "Alien3BlueF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f, 0.0f, ab, startX,
                        startY, 8, 0, 0, 20,
                        prntType, delay + 3.0f, 0.0f, false, false);

                currentX1 -= 65;
            }

            targetY -= 65;
        }
    }

    // Yellow aliens enter from the side and spiral upward through shrinking half-circles, then leave downward
    public static void addYellowSpiralWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 30;
        data.alienCount = 30;

        float totalTime = 3.0f;
        for (int i = 0; i < 3; ++i) {

            for (int j = 0; j < 10; ++j) {

                // isLeft is recomputed for every alien because the spiral loop below flips it;
                // setting it once per group would start later aliens from the wrong side.
                boolean isLeft = ((i % 2) == 0);

                Sprite spriteYellow = new Sprite(4, "Alien6YellowF1", 0.5f, 0f);
                Sprite spriteYellow2 = new Sprite(4, "Alien6YellowF2", 0.5f, 0f);
                Sprite spriteYellow3 = new Sprite(4, "Alien6YellowF3", 0.5f, 0f);
                Sprite spriteYellow4 = new Sprite(4, "Alien6YellowF2", 0.5f, 0f);

                SpriteAnimation yellowAnimation = new SpriteAnimation();
                yellowAnimation.addFrame(spriteYellow, 0.2f);
                yellowAnimation.addFrame(spriteYellow2, 0.2f);
                yellowAnimation.addFrame(spriteYellow3, 0.2f);
                yellowAnimation.addFrame(spriteYellow4, 0.2f);

                int xStart = isLeft ? 0 : 1280;

                // The radius is 600 less the sprite height.
                float radius = (float) (600.0 - spriteYellow.getHeight());
                // This is π·radius/240. The loop below recomputes it with the class PI rather than
                // Math.PI.
                float angularSpeed = 0.5f * (float) (2.0f * radius * Math.PI / 240);

                BulletAI bullet = new BulletAI(200, isLeft ? 0 : 180, spriteYellow.getHeight(), 0, 0);

                GameObject yellowGoingRight = new GameObject(xStart, 160, yellowAnimation, bullet, 4, 10, 0, 0, 20, 2);
                CircleAI circle = new CircleAI(240, 0, radius, isLeft, 8, 25);
                circle.setSecondsUntilFinished(angularSpeed);
                circle.setInitialQuadrant(isLeft ? 2 : 0);
                circle.setMinimumFireHeight(300);
                yellowGoingRight.addAI(circle);

                // each pass moves up 48 and reverses direction on a smaller circle
                while (radius > 48) {
                    isLeft = !isLeft;
                    // Each pass starts with a straight move whose third argument is 48, the same
                    // step the radius shrinks by.
                    yellowGoingRight.addAI(new BulletAI(200, isLeft ? 0 : 180, 48, 0, 0));
                    radius -= 48;

                    angularSpeed = 0.5f * (2.0f * radius * PI / 240);
                    circle = new CircleAI(240, 0, radius, isLeft, 8, 25);
                    circle.setSecondsUntilFinished(angularSpeed);
                    circle.setInitialQuadrant(isLeft ? 2 : 0);
                    circle.setMinimumFireHeight(300);
                    yellowGoingRight.addAI(circle);
                }
                yellowGoingRight.addAI(new BulletAI(200, 90.0f, 200.0f, 0, 0));

                UpcomingEvent event = new UpcomingEvent(yellowGoingRight, totalTime, 0);
                // Offsets are -1, -2 and -3 per group.
                event.m_timePassedSoFar = (i + 1) * -1;

                data.upcomingEvents.add(event);

                totalTime += 0.25f;
            }

            // With this reset, group 0 spawns from 3.0 to 5.25 and groups 1 and 2 from 1.0 to
            // 3.25.
            totalTime = 1.0f;
        }
    }
}
