package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

/**
 * Builds the enemy waves: each method queues the aliens, messages and
 * pickups of one wave as UpcomingEvents on GameData.
 */
public final class LevelWaves {

    /**
     * Two sets of five rows of five yellow aliens that drop into a row, zigzag for 4 s and then
     * leave along 270.
     */
    public static void spawnZigZagAlienWave()
    {
        showWaveBanner(1.0f);

        // 50 is 2 wave sets × 5 rows × 5 columns, one spawnFormation call each. Change it with the
        // loop bounds.
        GameData.instance.totalAlienCount = 50;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        BulletAI bulletAI;
        ZigZagAI zigzagAI;
        BulletAI bulletAI2;
        float startTime = 3.0f;

        ArrayList behaviors;
        for (int waveSet = 0; waveSet < 2; ++waveSet)
        {
            for (int row = 0; row < 5; ++row)
            {
                // Columns sit at x 281, 468, 655, 842 and 1029, and each zigzags 62 either side of
                // its x.
                int startX = 281;
                for (int col = 0; col < 5; ++col)
                {
                    // Each weight set passed to pickWeightedIndex in this file adds up to 100.
                    int alienType = pickWeightedIndex(60, 10, 5, 25);
                    String alienNames[] = { "Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2" };
                    float alienTimes[] = { 0.25f, 0.25f, 0.25f, 0.25f };

                    // zigzag attack
                    bulletAI = createAimedBullet(1280, 850, startX, 650, 1.5f);

                    zigzagAI = new ZigZagAI(120, 30, startX-62, startX+62, 8, 30);
                    zigzagAI.setSecondsUntilFinished(4.0);

                    // move victim out of view
                    bulletAI2 = new BulletAI(180, 270.0f, 237.0f, 0, 0);

                    behaviors = new ArrayList();
                    behaviors.add(bulletAI);
                    behaviors.add(zigzagAI);
                    behaviors.add(bulletAI2);

                    spawnFormation(  alienNames,
                                     alienTimes,
                                     4,
                                     0.5f * 1.0f,
                                     0.0f,
                                     behaviors,
                                           1280,
                                           850,
                                           20,
                                           0, 0, 20,
                                           alienType,
                                           startTime,
                                           0.0f,
                                           false,
                                           false );

                    startX += 187;
                }

                // each row of five starts a little later than the one before
                startTime += 0.3;
            }

            // Rows of a set start at 3.0, 3.3, 3.6, 3.9 and 4.2 s. This gap puts the second set at
            // 6.5 to 7.7 s.
            startTime += 2.0;
        }
    }

    /**
     * Four rows of eight red aliens, each entering from a random edge to its slot, pausing,
     * zigzagging and shooting.
     */
    public static void spawnRandomAlienWave()
    {
        showWaveBanner(1.0f);

        // 32 is 4 rows × 8 columns.
        GameData.instance.totalAlienCount = 32;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        BulletAI stopAI;
        BulletAI bulletAI;
        ZigZagAI horizontAI;
        Shooting1AI shootAI;
        Random random = new Random();
        float startX;
        float startY = 650.0f;

        ArrayList behaviors;
        for (int waveSet = 0; waveSet < 4; ++waveSet)
        {
            // Columns run from x 967.5 down to 311.25 in 93.75 steps, and rows from y 650 down to
            // 455 in 65 steps. The int casts below drop the fraction.
            startX = 967.5f;
            for (int col = 0; col < 8; ++col)
            {
                // random attack from the top, the left or the right edge
                int randomPath = random.nextInt(100);
                int newStartX;
                int newStartY;
                // nextInt(100) gives 0..99. 67..99 (33 values) enters from the top at a random x
                // in 0..1279. 34..66 (33 values) enters just left of the screen and 0..33 (34
                // values) just right of it, both at a y in 250..749.
                if (randomPath > 66)
                {
                    newStartX = random.nextInt(1280);
                    newStartY = 800;
                }
                else if (randomPath > 33)
                {
                    newStartY = random.nextInt(500) + 250;
                    newStartX = -12;
                }
                else
                {
                    newStartY = random.nextInt(500) + 250;
                    newStartX = 1280 + 12;
                }
                bulletAI = createAimedBullet(newStartX, newStartY, (int)startX, (int)startY, 2.0f);

                // victim stop and shoot
                int speed = random.nextInt(5);
                // speed is 0..4, so this value is 5 - speed (1..5) while the spawn time passed
                // below is 3 + speed (3..7). The two always add up to 8, so change them together.
                stopAI = new BulletAI(0, 0.0f, 5 - speed, 0, 0, 0);
                stopAI.m_runOnce = true;

                // zigzag attack
                horizontAI = new ZigZagAI(120, 0, (int)(startX - 125.0), (int)(startX + 125.0), 4, 17);

                // determine time until finished
                if (col == 0 || col == 1 || col == 4 || col == 5)
                    horizontAI.setSecondsUntilFinished(5.0);
                else
                    horizontAI.setSecondsUntilFinished(10.0);

                // shooting behavior
                int sequence[] = { 90, 90, 90 };
                shootAI = new Shooting1AI(1.5f, 0.5f, sequence, false, "EnemyBullet6Blue", 0.65f/2.0f, 250, 1, 0, -13, -999, -999, 5.0f);

                behaviors = new ArrayList();
                behaviors.add(bulletAI);
                behaviors.add(stopAI);
                behaviors.add(horizontAI);
                behaviors.add(shootAI);

                int alienType = pickWeightedIndex(70, 10, 5, 15);
                String alienNames[] = { "Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2" };
                float alienTimes[] = { 0.25f, 0.25f, 0.25f, 0.25f };

                spawnFormation(  alienNames,
                                 alienTimes,
                                 4,
                                 0.5f * 1.0f,
                                 0.0f,
                                 behaviors,
                                       newStartX,
                                       newStartY,
                                       30,
                                       0, 0, 20,
                                       alienType,
                                       3.0f + speed,
                                       0.0f,
                                       false,
                                       false );

                startX -= 93.75;
            }

            startY -= 65.0f;
        }
    }

    /**
     * Warning text, three bosses at once, then five powerups. This is the only wave here that sets
     * waveCompleteAward.
     */
    public static void spawnBossWarningWave()
    {
        showWaveBanner(1.0f);

        // Three aliens: the two side bosses and the center one. The powerups queued at the end are
        // not counted.
        GameData.instance.totalAlienCount = 3;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        GameData.instance.waveCompleteAward = 1500;

        float startTime = 3.0f;
        SpriteAnimation cellphoneBullet;
        GameObject spawnObject;
        UpcomingEvent bulletEvent;
        UpcomingEvent levelTextEvent;

        // warning text that removes itself
        RemovesItselfAI remAI = new RemovesItselfAI(2.0f, 0);
        SpriteText levelText = new SpriteText("Warning: Danger Detected!", 0.875f, 0.0f);
        levelText.setColorFilter(0.8f,0.1f,0.1f,1.0f);
        final GameObject temp = new GameObject(350.0f, 450.0f, levelText, remAI);
        levelTextEvent = new UpcomingEvent(temp, startTime, 0);
        // The text and the moment event share startTime 3.0 and the same -2.0 offset. Change them
        // together.
        levelTextEvent.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(levelTextEvent);

        final UpcomingEvent moment = new UpcomingEvent("moment4", startTime, 1);
        moment.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(moment);

        // All three bosses are queued at 6.0 s, three seconds after the warning.
        startTime += 3.0f;

        ArrayList behaviors;
        BulletAI bulletAI2;
        BulletAI enterbulletAI;
        BulletAI weaponbulletAI;
        Shooting1AI shootAI;

        // boss 1
        enterbulletAI = createAimedBullet(156, 850, 156, 625, 2.0f);
        weaponbulletAI = new BulletAI(43, 90.0f, 200.0f, 21, 100);
        shootAI = new Shooting1AI(1.0f, 0.15f, new int[] { -20, 0, 20 }, true, "EnemyBullet3Purple", 0.5f, 250, 2, 0, -75, -999, -999, 5);
        bulletAI2 = new BulletAI(43, 270.0f, 200.0f, 21, 100);
        behaviors = new ArrayList();
        behaviors.add(enterbulletAI);
        behaviors.add(weaponbulletAI);
        behaviors.add(shootAI);
        behaviors.add(bulletAI2);
        // x = 640 - 484 = 156, the same x the entry path starts and ends at, so the boss only
        // moves in y from 850 to 625.
        spawnFormation(  new String[] { "Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2" },
                         new float[] { 0.25f, 0.25f, 0.25f, 0.25f },
                         4,
                         1.0f * 0.75f,
                         0.0f,
                         behaviors,
                               (640 - 484),
                               850,
                               1000,
                               0, 0, 100,
                               3,
                               startTime,
                               0.0f,
                               true,
                               true );

        // boss 4
        enterbulletAI = createAimedBullet(1125, 850, 1125, 625, 2.0f);
        weaponbulletAI = new BulletAI(43, 90.0f, 200.0f, 21, 100);
        shootAI = new Shooting1AI(1.0f, 0.15f, new int[] { -20, 0, 20 }, true, "EnemyBullet5Red", 0.5f, 250, 2, 0, -75, -999, -999, 5);
        bulletAI2 = new BulletAI(43, 270.0f, 200.0f, 21, 100);
        behaviors = new ArrayList();
        behaviors.add(enterbulletAI);
        behaviors.add(weaponbulletAI);
        behaviors.add(shootAI);
        behaviors.add(bulletAI2);
        // 656 + 469 = 1125, matching the entry path's x above.
        spawnFormation(  new String[] { "Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
                         new float[] { 0.25f, 0.25f, 0.25f, 0.25f },
                         4,
                         1.0f * 0.75f,
                         0.0f,
                         behaviors,
                               (656 + 469),
                               850,
                               1000,
                               0, 0, 100,
                               3,
                               startTime,
                               0.0f,
                               true,
                               true );

        // center
        enterbulletAI = createAimedBullet(640, 850, 640, 625, 2.0f);
        weaponbulletAI = new BulletAI(0, 0.0f, 5.0f, 0, 0, 0);
        shootAI = new Shooting1AI(2.5f, 0.07f, new int[] { 50, 60, 70, 80, 90, 100, 110, 120, 130, 140 }, false, "EnemyBullet4Red", 0.75f/2.0f, 400, 1, 0, -75, -999, -999, 8);
        BulletAI bullet1 = new BulletAI(180, 90.0f, 425.0f, 0, 0);
        BulletAI bullet2 = new BulletAI(180, 270.0f, 425.0f, 0, 0);
        behaviors = new ArrayList();
        behaviors.add(enterbulletAI);
        behaviors.add(weaponbulletAI);
        behaviors.add(shootAI);
        behaviors.add(bullet1);
        behaviors.add(bullet2);
        spawnFormation(  new String[] { "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2" },
                         new float[] { 0.25f, 0.25f, 0.25f, 0.25f },
                         4,
                         1.0f * 0.75f,
                         0.0f,
                         behaviors,
                               640,
                               850,
                               1000,
                               0, 0, 100,
                               3,
                               startTime,
                               0.0f,
                               true,
                               true );

        // Powerups start at 13 s and follow every 10 s: 13, 23, 33, 43, 53.
        startTime += 7.0f;

        // powerups dropping from random positions
        Random random = new Random();
        final int NUM_POWERUPS = 5;
        for (int powerupNum = 0; powerupNum < NUM_POWERUPS; ++powerupNum)
        {
            // nextInt(1240) + 20 keeps x in 20..1259.
            int posX = random.nextInt(1240) + 20;
            weaponbulletAI = new BulletAI(200, 90.0f, 0, 0);
            cellphoneBullet = createPowerupAnimation(2);
            spawnObject = new GameObject(posX, 775.0f, cellphoneBullet, weaponbulletAI, 7, 0, 0, 0, 0, 2);
            bulletEvent = new UpcomingEvent(spawnObject, startTime, 0);
            GameData.instance.upcomingEvents.add(bulletEvent);
            startTime += 10.0f;
        }
    }

    /**
     * Thirteen columns of four formations that slide in from alternating sides and zigzag around
     * their column.
     */
    public static void spawnAlienRowsWave()
    {
        showWaveBanner(1.0f);

        // 13 columns × 4 formations each.
        GameData.instance.totalAlienCount = 13 * 4;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        int i;
        BulletAI bulletAI;
        // Columns step 81 from x 150 to 1122, and each zigzags 100 either side of its x.
        int posX = 150;
        // Every formation in this wave is queued at 3.0 s.
        for (i = 0; i < 13; ++i)
        {
            // Rows alternate entry sides. y 675 and 575 come in from x -10, and y 625 and the boss
            // row at 500 from x 1290. Each path ends at the column's x on the same y.
            bulletAI = createAimedBullet(-10, 675, posX, 675, 2);
            ZigZagAI behavior = new ZigZagAI(43, 5, posX - 100, posX + 100, 6, 20);

            spawnZigZagFormation( new String[] { "Alien1GreenF1", "Alien1GreenF2" },
                            new float[] { 0.5f, 0.5f },
                            2,
                            1.0f, 0.0f,
                            bulletAI, behavior,
                            -10, 675,
                            25,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f, 0.0f,
                            false,
                            false );

            bulletAI = createAimedBullet(1290, 625, posX, 625, 2);
            behavior = new ZigZagAI(43, 5, posX - 100, posX + 100, 6, 20);

            spawnZigZagFormation( new String[] { "Alien2RedF1", "Alien2RedF2" },
                            new float[] { 0.5f, 0.5f },
                            2,
                            0.45f, 0.0f,
                            bulletAI, behavior,
                            1290, 625,
                            25,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f, 0.0f,
                            false,
                            false );

            bulletAI = createAimedBullet(-10, 575, posX, 575, 2);
            behavior = new ZigZagAI(43, 5, posX - 100, posX + 100, 6, 20);

            spawnZigZagFormation( new String[] { "Alien3YellowF1", "Alien3YellowF2" },
                            new float[] { 0.5f, 0.5f },
                            2,
                            0.55f, 0.0f,
                            bulletAI, behavior,
                            -10, 575,
                            25,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f, 0.0f,
                            false,
                            false );

            // boss
            bulletAI = createAimedBullet(1290, 500, posX, 500, 2);
            behavior = new ZigZagAI(43, 5, posX - 100, posX + 100, 6, 20);

            spawnZigZagFormation( new String[] { "Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
                            new float[] { 0.2f, 0.2f, 0.2f, 0.2f },
                            4,
                            0.3f, 0.0f,
                            bulletAI, behavior,
                            1290, 500,
                            25,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f, 0.0f,
                            true,
                            false );

            posX += 75 + 6;
        }
    }

    /**
     * Twenty pairs of aliens that loop in from the top center, then settle into four rows and
     * drift sideways.
     */
    public static void spawnCircleAlienWave()
    {
        showWaveBanner(1.0f);

        // 40 is 20 wave sets × 2 sides, one spawnFormation call each.
        GameData.instance.totalAlienCount = 40;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        BulletAI bulletAI;
        float startTime = 3.0f;
        int startXleft = 200;
        // 800 - 50 + 312 = 1062. Slots step 78 inward: left 200, 278, 356, 434, 512 and right
        // 1062, 984, 906, 828, 750.
        int startXright = 800 - 50 + 312;
        int startY = 700;

        ArrayList behaviors;
        for (int waveSet = 0; waveSet < 20; ++waveSet)
        {
            for (int side = 0; side < 2; ++side)
            {
                behaviors = new ArrayList();

                bulletAI = new BulletAI(180, 90.0f, 350.0f, 0, 0);
                bulletAI.m_rotateWithPath = true;
                behaviors.add(bulletAI);
                // Half circumference: 6.28318 × 175 × 0.5 ≈ 549.8, and the smaller loop below
                // gives ≈ 235.6. The flag and both starting quadrants swap with the side, so the
                // two aliens of a pair always get opposite settings.
                CircleAI circAI = new CircleAI(180, 0, 175, side%2 != 0, 6.28318f * 175.0f * 0.5f, 0, 0);
                circAI.setInitialQuadrant(side%2 != 0 ? 0 : 2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                bulletAI = new BulletAI(180, 270.0f, 150.0f, 0, 0);
                bulletAI.m_rotateWithPath = true;
                behaviors.add(bulletAI);
                circAI = new CircleAI(180, 0, 75, side%2 != 0, 6.28318f * 75.0f * 0.5f, 0, 0);
                circAI.setInitialQuadrant(side%2 != 0 ? 2 : 0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                AlienHorizontalAI horizontAI = new AlienHorizontalAI(0, -1, 0, 0);
                // The finish time is 13 - startTime, so it runs from 10 s for the first alien down
                // to 0.25 s for the fortieth, at startTime 12.75. Adding aliens or widening the
                // 0.25 s step below drives later values to zero or below.
                horizontAI.setSecondsUntilFinished(12.0f - startTime + 1.0f);
                behaviors.add(horizontAI);
                // Side 1 enters from x 312 to its slot on the left and side 0 from x 712 to its
                // slot on the right. The last step then moves side 0 with +1 and side 1 with -1.
                bulletAI = createAimedBullet(side%2 != 0 ? 312 : 712, 600, side%2 != 0 ? startXleft : startXright, startY, 1.0f);
                behaviors.add(bulletAI);
                horizontAI = new AlienHorizontalAI(60, (side==0 ? 1 : -1), 6, 50);
                behaviors.add(horizontAI);

                String alienNames[] = { "Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2" };
                String greenNames[] = { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };
                float alienTimes[] = { 0.2f, 0.2f, 0.2f, 0.2f };
                int alienType = pickWeightedIndex(60, 10, 5, 25);
                if (side != 0)
                    alienNames = greenNames;

                spawnFormation(  alienNames,
                                 alienTimes,
                                 4,
                                 1.0f * 0.625f,
                                 0.0f,
                                 behaviors,
                                       640,
                                       800,
                                       50,
                                       0, 0, 35,
                                       alienType,
                                       startTime,
                                       0.0f,
                                       false,
                                       false );

                if (side%2 != 0)
                    startXleft += 78;
                else
                    startXright -= 78;

                startTime += 0.25;
            }

            // every five pairs start a new, lower row
            if (waveSet == 4 || waveSet == 9 || waveSet == 14)
            {
                // After wave sets 4, 9 and 14 the slots reset and the row drops 63. That gives
                // four rows of five pairs at y 700, 637, 574 and 511.
                startY -= (64-1);
                startXleft = 200;
                startXright = 800 - 50 + 312;
            }
        }
    }

    /**
     * Two waves of circling aliens entering from the left edge, followed by four zigzag aliens
     * from the top.
     */
    public static void spawnCircleAlienSwarmWave()
    {
        showWaveBanner(1.0f);

        // 64 is 2 waves of 30 circling aliens plus the 4 zigzag aliens queued after the loop. Keep
        // it in step with both loop bounds.
        GameData.instance.totalAlienCount = 32 * 2;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        int i;
        float startTime;
        ArrayList behaviors;
        BulletAI bulletAI;
        CircleAI circAI;
        int posY = 400, posX;
        int circleRadius = 50;
        for (int wave = 0; wave < 2; ++wave)
        {
            // startTime resets for each wave, so the second wave, 50 lower, runs at the same times
            // as the first: 3.0 to 13.15 s in 0.35 s steps.
            startTime = 3.0f;
            for (i = 0; i < 30; ++i)
            {
                posX = -10;
                bulletAI = new BulletAI(120, 0.0f, 50.0f * 5.0f, 0, 0);
                bulletAI.m_runOnce = true;
                bulletAI.m_rotateWithPath = true;
                behaviors = new ArrayList();
                behaviors.add(bulletAI);

                // This step length is a quarter of the circumference, 6.28318 × 50 × 0.25 ≈ 78.5.
                // Every later circle step is a half, ≈ 157.1.
                circAI = new CircleAI(120, 0, circleRadius, false, 6.28318f * circleRadius * 0.25f, 0, 0);
                circAI.setInitialQuadrant(3);
                circAI.m_runOnce = true;
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                // Eight half-circle steps start in quadrant 2, and eight more from 541 start in
                // quadrant 0. The direction flag alternates within each run, except that 536 and
                // 541 both pass false.
                circAI = new CircleAI(120, 0, circleRadius, true, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 6.28318f * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                spawnFormation( new String[] { "Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2" },
                                new float[] { 0.2f, 0.2f, 0.2f, 0.2f },
                                4,
                                0.375f, 0.0f,
                                behaviors,
                                posX, posY,
                                20,
                                0, 0, 15,
                                pickWeightedIndex(70, 10, 5, 15),
                                startTime,
                                0.0f,
                                false,
                                false );

                startTime += 0.35f;
            }

            posY -= circleRadius;
        }

        // Four zigzag aliens at x 450, 575, 700 and 825, each swinging 75 either side, all queued
        // at 3.0 s.
        posX = 450;
        for (i = 0; i < 4; ++i)
        {
            bulletAI = new BulletAI(120, 90.0f, 200.0f, 0, 0);

            ZigZagAI zigzagAI = new ZigZagAI(30, 0, posX - 75, posX + 75, 13, 100);

            spawnZigZagFormation( new String[] { "Alien6RedF1", "Alien6RedF2", "Alien6RedF3", "Alien6RedF2" },
                            new float[] { 0.2f, 0.2f, 0.2f, 0.2f },
                            4,
                            0.625f, 0.0f,
                            bulletAI, zigzagAI,
                            posX, 800,
                            50,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f,
                            0.0f,
                            false,
                            false );

            posX += 125;
        }
    }

    /**
     * Five sets of four rows, each row splitting into a left and a right alien that move outward.
     */
    public static void spawnHorizontalAlienWave()
    {
        showWaveBanner(1.0f);

        // 5 sets × 4 rows × a left and a right alien.
        GameData.instance.totalAlienCount = 4 * 5 * 2;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        BulletAI bulletAI;
        int startAlienY;
        int offsetY = 60;
        float startTime = 3;

        ArrayList behaviors;
        for (int waveSet = 0; waveSet < 5; ++waveSet)
        {
            // Rows sit at y 700, 640, 580 and 520. The left alien drops in at x 600 and the right
            // at 675.
            startAlienY = 700;
            for (int i = 0; i < 4; ++i)
            {
                // left alien moves out to the left
                bulletAI = createAimedBullet(600, 800, 600, startAlienY, 1.5f);
                behaviors = new ArrayList();
                behaviors.add(bulletAI);
                // The value falls by 75 per set: 300, 225, 150 and 75, then 0 on the last set. The
                // ternary replaces that 0 with 1, so it never reaches zero.
                bulletAI = new BulletAI(75, 180.0f, (4 - waveSet) * 75 == 0 ? 1 : (4 - waveSet) * 75, 0, 0);
                behaviors.add(bulletAI);
                bulletAI = new BulletAI(0, 0.0f, 2.0f, 0, 0, 0);
                behaviors.add(bulletAI);
                AlienHorizontalAI horizontAI = new AlienHorizontalAI(60, -1, 14, 50);
                behaviors.add(horizontAI);

                String alienNames[] = { "Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" };
                float alienTimes[] = { 0.25f, 0.25f, 0.25f, 0.25f };

                spawnFormation(  alienNames,
                                 alienTimes,
                                 4,
                                 1.0f * 0.5f,
                                 0.0f,
                                 behaviors,
                                       600,
                                       800,
                                       20,
                                       0, 0, 15,
                                       pickWeightedIndex(60, 10, 5, 25),
                                       startTime,
                                       0.0f,
                                       false,
                                       false );

                // right alien moves out to the right
                bulletAI = createAimedBullet(675, 800, 675, startAlienY, 1.5f);
                behaviors = new ArrayList();
                behaviors.add(bulletAI);
                // Same value as the left alien, but heading 0 instead of 180.
                bulletAI = new BulletAI(75, 0.0f, (4 - waveSet) * 75 == 0 ? 1 : (4 - waveSet) * 75, 0, 0);
                behaviors.add(bulletAI);
                bulletAI = new BulletAI(0, 0.0f, 2.0f, 0, 0, 0);
                behaviors.add(bulletAI);
                horizontAI = new AlienHorizontalAI(60, 1, 14, 50);
                behaviors.add(horizontAI);

                alienNames = new String[] { "Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2" };

                spawnFormation(  alienNames,
                                 new float[] { 0.25f, 0.25f, 0.25f, 0.25f },
                                 4,
                                 1.0f * 0.5f,
                                 0.0f,
                                 behaviors,
                                       675,
                                       800,
                                       20,
                                       0, 0, 15,
                                       pickWeightedIndex(60, 10, 5, 25),
                                       startTime,
                                       0.0f,
                                       false,
                                       false );

                startAlienY -= offsetY;
            }

            // All eight aliens of a set share one startTime: 3, 4.5, 6, 7.5 and 9 s.
            startTime += 1.5f;
        }
    }

}
